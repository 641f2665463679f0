/*
 * Renders one custom entity as an enabled base row, and a tap goes through
 * CustomEntitySelectHandler to that entity's details screen.
 */
package app.menu

import androidx.compose.runtime.Composable
import components.buildBaseRow
import net.pelrelin.pelrelin_features.client.models.features.Entity
import androidx.navigation.NavHostController

class BottomSheetCustomEntityContent(
    private val entity: Entity,
    private val navController: NavHostController
) {
    @Composable
    fun Content() {
        buildBaseRow(
            item = entity,
            onClick = { CustomEntitySelectHandler(navController)(it as Entity) },
            enabled = true
        )
    }
}
