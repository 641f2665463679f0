/*
 * Callable (FolderDetails) -> Unit that saves a folder through the view model without touching any
 * UI state.
 */
package app.menu

import app.main.MainViewModel
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails

class FolderClickHandler(
    private val viewModel: MainViewModel
) : (FolderDetails) -> Unit {
    override fun invoke(it: FolderDetails) = onFolderClicked(it)

    fun onFolderClicked(it: FolderDetails) {
        // isBlank is true for an empty or whitespace-only guid, and such a folder goes to
        // createFolder; any other guid goes to updateFolder.
        if (it.guid.isBlank()) {
            viewModel.createFolder(it)
        } else {
            viewModel.updateFolder(it)
        }
    }
}
