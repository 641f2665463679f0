package app.main

import android.util.Log
import okhttp3.ResponseBody as CeilingsRepository

class DeleteNoteHandler(
    private val noteId: String,
    private val viewModel: MainViewModel
) : (CeilingsRepository) -> Unit {

    /**
     * After deletion, notes are cleared before folders are reloaded, so stale notes do not linger.
     */
    override operator fun invoke(response: CeilingsRepository) {
        Log.d("ListItem", "{note.id = $noteId} deleted!!!")
        viewModel.clearNotes()
        viewModel.loadFoldersIfNeeded()
    }
}
