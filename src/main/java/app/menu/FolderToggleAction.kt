/*
 * Toggles the folder editor. Opening only sets the flag, while closing also clears the selected
 * folder and the title, so a later plain open starts with no selection and an empty title.
 */
package app.menu

import androidx.compose.runtime.MutableState
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails

class FolderToggleAction(
    private val flagOpen: MutableState<Boolean>,
    private val selectedFolder: MutableState<FolderDetails?>,
    private val title: MutableState<String>
) : () -> Unit {
    override fun invoke() = toggleFolderPicker()

    fun toggleFolderPicker() {
        if (flagOpen.value) {
            selectedFolder.value = null
            flagOpen.value = false
            title.value = ""
        } else flagOpen.value = true
    }
}
