/*
 * Applies a folder chosen from a menu to either the note list or the task list, depending on the
 * type string fixed at construction, and then pops the back stack. Each branch writes the folder's
 * guid and title into the screen repository before asking the view model to update that selection.
 */
package app.menu

import app.main.MainViewModel
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import androidx.navigation.NavHostController

class FolderMenuItemHandler(
    private val type: String,
    private val viewModel: MainViewModel,
    private val navController: NavHostController
) : (MenuItem) -> Unit {
    override fun invoke(item: MenuItem) = onFolderMenuSelected(item)

    fun onFolderMenuSelected(item: MenuItem) {
        if (type == "note") {
            // A null guid is stored as "", and the title lookup then runs with "". If no folder
            // matches, the title becomes "" as well.
            viewModel.screenRepository.noteGuid.value = item.guid ?: ""
            viewModel.screenRepository.noteTitle.value =
                viewModel.findFolder(item.guid ?: "")?.title ?: ""
            // Runs after both the guid and the title are written, so both values are in place when
            // the selection update starts.
            viewModel.updateNoteSelection()
        } else if (type == "task") {
            viewModel.screenRepository.taskGuid.value = item.guid ?: ""
            viewModel.screenRepository.taskTitle.value =
                viewModel.findFolder(item.guid ?: "")?.title ?: ""
            viewModel.updateTaskSelection()
        } else {
            // Any other type falls back to the note folder selection
            viewModel.screenRepository.noteGuid.value = item.guid ?: ""
            viewModel.screenRepository.noteTitle.value =
                viewModel.findFolder(item.guid ?: "")?.title ?: ""
            viewModel.updateNoteSelection()
        }
        // Runs in every branch, including the fallback, so one back-stack entry is popped after
        // any selection.
        navController.popBackStack()
    }
}
