package app.dashboard

import app.compose.main.hideModalBottomSheet
import app.main.MainViewModel
import app.navigation.ScreenNavigator
import androidx.compose.material.ModalBottomSheetState
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavHostController

/**
 * Runs when a folder card is selected: closes the sheet, stores the folder as the current one and
 * refreshes the task lists.
 */
internal class FolderSelectAction(
    private val coroutineScope: CoroutineScope?,
    private val sheetState: ModalBottomSheetState?,
    private val vm: MainViewModel,
    private val folder: FolderDetails,
    private val navController: NavHostController?
) : () -> Unit {
    override fun invoke() {
        // The sheet is hidden only when both a scope and a sheet state are present.
        coroutineScope?.let { cs ->
            sheetState?.let { hideModalBottomSheet(cs, it) }
        }

        vm.serviceLocator.notesState().selectedFolderGuid().value = folder.guid
        // The title comes from a lookup by guid; a null guid or unknown folder leaves an empty
        // title.
        vm.screenRepository.selectedFolderTitle().value = vm.findFolder(folder.guid ?: "")?.title ?: ""
        // Navigation is skipped without a nav controller, but the refreshes below still run.
        navController?.let { ScreenNavigator.openTasks(it) }
        vm.refreshTasks()
        vm.refreshTaskViews()
    }
}
