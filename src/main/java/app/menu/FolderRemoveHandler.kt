/*
 * Closes the folder editor and clears the selection, then deletes the passed folder if it has a
 * non-blank guid.
 */
package app.menu

import androidx.compose.runtime.MutableState
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails

class FolderRemoveHandler(
    private val selectedFolder: MutableState<FolderDetails?>,
    private val flagOpen: MutableState<Boolean>,
    private val viewModel: MainViewModel
) : (FolderDetails?) -> Unit {
    override fun invoke(it: FolderDetails?) = onFolderRemoved(it)

    fun onFolderRemoved(it: FolderDetails?) {
        // This UI state is reset even when the argument is null or its guid is blank; in those
        // cases nothing is deleted.
        selectedFolder.value = null
        flagOpen.value = false
        it?.guid?.let {
            if (!it.isBlank()) {
                viewModel.deleteFolder(it)
            }
        }
    }
}
