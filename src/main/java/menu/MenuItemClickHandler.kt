/*
 * Click handler for a folder menu that writes the picked folder's and section's ids and names onto
 * a note or a task, then closes the menu by popping the back stack. The type string decides which
 * kind is updated. The target is found by guid in the view model's list, or with an empty id it is
 * taken from the screen repository's current item. Any other type only pops the back stack.
 */
package menu

import app.main.MainViewModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import androidx.navigation.NavHostController

internal class MenuItemClickHandler(
    private val type: String,
    private val id: String,
    private val mainViewModel: MainViewModel,
    private val navController: NavHostController
) : (MenuItem) -> Unit {
    override fun invoke(it: MenuItem) {
        if (type == "note") {
            // Without an id the card currently on screen is used, which may be absent
            val note = if (id.isNotEmpty()) {
                // An id that matches no note yields a new Note, so the folder and section are
                // written to an object that is not in notesSource.
                mainViewModel.notesSource.find { note -> note.guid == id } ?: Note()
            } else {
                mainViewModel.screenRepository.currentNote().value as Note?
            }
            // A missing folder gives empty folder strings, and a missing section gives null
            // section fields, so either case clears the previous value.
            val folder = mainViewModel.findFolder(it.guid.orEmpty())
            note?.folderId = folder?.guid.orEmpty()
            note?.folderName = folder?.title.orEmpty()
            val section = mainViewModel.findSectionById(it.levelGuid.orEmpty())
            note?.sectionId = section?.id
            note?.sectionName = section?.title
        } else if (type == "task") {
            val task = if (id.isNotEmpty()) {
                // As with notes, an unmatched id yields a new Task that is not in taskList.
                mainViewModel.taskList.find { task -> task.guid == id } ?: Task()
            } else {
                mainViewModel.screenRepository.currentTask().value as Task?
            }
            val folder = mainViewModel.findFolder(it.guid.orEmpty())
            task?.folderId = folder?.guid.orEmpty()
            task?.folderName = folder?.title.orEmpty()
            val section = mainViewModel.findSectionById(it.levelGuid.orEmpty())
            task?.sectionId = section?.id
            task?.sectionName = section?.title
        }
        navController.popBackStack()
    }
}
