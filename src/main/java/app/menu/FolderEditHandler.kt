/*
 * Opens the folder editor prefilled from a menu item. It looks up the folder by the item's guid,
 * copies that folder's title into the shared title state and sets the open flag.
 */
package app.menu

import androidx.compose.runtime.MutableState
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails

class FolderEditHandler(
    private val viewModel: MainViewModel,
    private val selectedFolder: MutableState<FolderDetails?>,
    private val title: MutableState<String>,
    private val flagOpen: MutableState<Boolean>
) : (MenuItem) -> Unit {
    override fun invoke(it: MenuItem) = onEditFolderSelected(it)

    fun onEditFolderSelected(it: MenuItem) {
        // A null guid does nothing. A guid with no matching folder still opens the editor, with no
        // selection and an empty title.
        it.guid?.let {
            selectedFolder.value = viewModel.findFolder(it)
            title.value = selectedFolder.value?.title ?: ""
            flagOpen.value = true
        }
    }
}
