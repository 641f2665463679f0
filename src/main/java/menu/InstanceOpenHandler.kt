/*
 * Click callback that opens the instance edit screen for an Instance, identified by its gId, on
 * the supplied nav controller.
 */
package menu

import app.navigation.openInstanceEdit as openInstance
import net.pelrelin.pelrelin_features.client.models.features.Instance
import androidx.navigation.NavHostController

internal class InstanceOpenHandler(
    private val navController: NavHostController
) : (Instance) -> Unit {
    override fun invoke(it: Instance) {
        openInstance(navController, it.gId)
    }
}
