/*
 * Composable content that draws the folders menu header for the given folder list, routing folder
 * clicks to a FolderClickHandler built on the shared MainViewModel.
 */
package menu

import androidx.compose.runtime.Composable
import app.folders.ui.buildFoldersMenuHeader
import app.menu.FolderClickHandler
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails

internal class FoldersPickerSheetContent(
    private val folders: List<FolderDetails>,
    private val mainViewModel: MainViewModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        buildFoldersMenuHeader(
            folders = folders,
            onFolderClick = FolderClickHandler(mainViewModel)
        )
    }
}
