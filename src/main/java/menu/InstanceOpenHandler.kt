package menu

import app.navigation.openInstanceEdit as openInstance
import net.pelrelin.pelrelin_features.client.models.features.Instance
import androidx.navigation.NavHostController as y_2

/**
 * Opens the tapped instance by its gId.
 */
internal class InstanceOpenHandler(
    private val navController: y_2
) : (Instance) -> Unit {
    override fun invoke(it: Instance) {
        openInstance(navController, it.gId)
    }
}
