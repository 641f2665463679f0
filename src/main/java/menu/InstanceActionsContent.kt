/*
 * Draws one Instance as a base row that opens its edit screen when clicked.
 */
package menu

import androidx.compose.runtime.Composable
import components.buildBaseRow
import net.pelrelin.pelrelin_features.client.models.features.Instance
import androidx.navigation.NavHostController

internal class InstanceActionsContent(
    private val instance: Instance,
    private val navController: NavHostController
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The clicked value is cast to Instance, which throws if the row passes anything else.
        buildBaseRow(instance, onClick = { InstanceOpenHandler(navController)(it as Instance) })
    }
}
