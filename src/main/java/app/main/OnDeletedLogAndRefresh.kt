package app.main

import android.util.Log
import okhttp3.ResponseBody

/** After a delete: logs, resets search and refreshes the view model state. */
class OnDeletedLogAndRefresh(private val viewModel: MainViewModel) :
    (ResponseBody) -> Unit {
    override fun invoke(result: ResponseBody) {
        // The tag text is a literal; no id is put into it.
        Log.d("ListItem", "{task.id} deleted!!!")
        // Search is reset before the stored value is reapplied and folders reload.
        viewModel.resetSearch()
        viewModel.loadTasks()
        viewModel.applyStoredValue()
        viewModel.loadFoldersIfNeeded()
    }
}
