/*
 * Success callback for deleting a note. It logs the note id, ignores the response body, clears
 * notes and then asks the view model to load folders if needed.
 */
package app.main

import android.util.Log
import okhttp3.ResponseBody

class DeleteNoteHandler(
    private val noteId: String,
    private val viewModel: MainViewModel
) : (ResponseBody) -> Unit {

    override operator fun invoke(response: ResponseBody) {
        Log.d("ListItem", "{note.id = $noteId} deleted!!!")
        viewModel.clearNotes()
        viewModel.loadFoldersIfNeeded()
    }
}
