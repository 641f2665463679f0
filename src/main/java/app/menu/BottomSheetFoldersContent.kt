/*
 * Drives the folder menu header from hoisted Compose state. It reads the folder list, selected
 * folder, title and open flag, and passes handlers that write back to those same MutableStates.
 * Title edits go through FolderTitleChangeHandler and opening or closing through
 * FolderToggleAction. Saving goes through FolderSelectHandler and removing through
 * FolderRemoveHandler, and both of these clear the selection and close the editor.
 */
package app.menu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.folders.ui.buildFoldersMenuHeader
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails

class BottomSheetFoldersContent(
    private val folders: State<List<FolderDetails>>,
    private val title: MutableState<String>,
    private val flagOpen: MutableState<Boolean>,
    private val selectedFolder: MutableState<FolderDetails?>,
    private val viewModel: MainViewModel
) {
    @Composable
    fun Content() {
        buildFoldersMenuHeader(
            folders = folders.value,
            selectedFolder = selectedFolder.value,
            title = title.value,
            flagOpen = flagOpen.value,
            titleChangeAction = remember(title) { FolderTitleChangeHandler(title) },
            toggleOpenAction = remember(flagOpen, selectedFolder, title) {
                FolderToggleAction(flagOpen, selectedFolder, title)
            },
            selectFolderAction = FolderSelectHandler(viewModel, selectedFolder, flagOpen, title),
            removeAction = FolderRemoveHandler(selectedFolder, flagOpen, viewModel)
        )
    }
}
