/*
 * Callable (Entity) -> Unit that opens the details screen for the tapped entity, identified only
 * by its gId.
 */
package app.menu

import app.navigation.ExtraNavigationKt.openEntityDetails
import net.pelrelin.pelrelin_features.client.models.features.Entity
import androidx.navigation.NavHostController

class CustomEntitySelectHandler(
    private val navController: NavHostController
) : (Entity) -> Unit {
    override fun invoke(it: Entity) = onEntitySelected(it)

    fun onEntitySelected(it: Entity) { openEntityDetails(navController, it.gId) }
}
