/*
 * Wraps navigation to an attribute's edit screen in a callable object that can be passed anywhere
 * an (Attribute) -> Unit callback is expected.
 */
package app.menu

import app.navigation.ExtraNavigationKt.openAttributeEdit
import net.pelrelin.pelrelin_features.client.models.features.Attribute
import androidx.navigation.NavHostController

class AttributeClickHandler(
    private val navController: NavHostController
) : (Attribute) -> Unit {
    override fun invoke(it: Attribute) = onAttributeSelected(it)

    /**
     * Passes the attribute's gId and the fixed string "-1" on every call.
     */
    fun onAttributeSelected(it: Attribute) { openAttributeEdit(navController, it.gId, "-1") }
}
