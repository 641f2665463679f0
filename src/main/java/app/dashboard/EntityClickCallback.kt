package app.dashboard

import app.compose.main.hideModalBottomSheet
import app.navigation.openEntityInstances
import androidx.compose.material.ModalBottomSheetState
import net.pelrelin.pelrelin_features.client.models.features.Entity
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavHostController

/**
 * Opens the instances of the clicked entity after closing the bottom sheet.
 */
internal class EntityClickCallback(
    private val navController: NavHostController?,
    private val coroutineScope: CoroutineScope?,
    private val sheetState: ModalBottomSheetState?
) : (Entity) -> Unit {
    override fun invoke(entity: Entity) {
        // Without a nav controller nothing happens, not even hiding the sheet.
        navController?.let {
            // The sheet is hidden before navigating, and only when both scope and sheet state are
            // present.
            coroutineScope?.let { cs ->
                sheetState?.let { hideModalBottomSheet(cs, it) }
            }

            it.openEntityInstances(entityId = entity.gId)
        }
    }
}
