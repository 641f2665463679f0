/*
 * Commits a folder edit. It first resets the selection, open flag and title to their closed
 * defaults, then saves the folder, creating it when its guid is blank and updating it otherwise.
 */
package app.menu

import androidx.compose.runtime.MutableState
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails

class FolderSelectHandler(
    private val viewModel: MainViewModel,
    private val selectedFolder: MutableState<FolderDetails?>,
    private val flagOpen: MutableState<Boolean>,
    private val title: MutableState<String>
) : (FolderDetails) -> Unit {
    override fun invoke(it: FolderDetails) = onFolderSelected(it)

    fun onFolderSelected(it: FolderDetails) {
        // The editor state is cleared before the save call, so the editor stays closed even if
        // createFolder or updateFolder throws.
        selectedFolder.value = null
        flagOpen.value = false
        title.value = ""
        if (it.guid.isBlank()) {
            viewModel.createFolder(it)
        } else {
            viewModel.updateFolder(it)
        }
    }
}
