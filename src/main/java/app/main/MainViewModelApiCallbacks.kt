package app.main

import android.util.Log
import net.pelrelin.pelrelin_features.client.Error
import okhttp3.ResponseBody

// MainViewModel's server callbacks that no handler of this package does yet. Each reloads what
// the call changed; the failure handlers log the server's answer (the screen keeps its list).

/** A note or a note's comment was created: the notes again, for the search text shown. */
class CreateNoteCallback(private val viewModel: MainViewModel) : (ResponseBody) -> Unit {
    override fun invoke(response: ResponseBody) {
        viewModel.refreshNotes()
    }
}

typealias CreateNoteCommentCallback = CreateNoteCallback

/** A task's comment was changed or deleted: the tasks again, for the search text shown. */
class TaskCommentChangedHandler(private val viewModel: MainViewModel) : (ResponseBody) -> Unit {
    override fun invoke(response: ResponseBody) {
        viewModel.loadTasks(viewModel.getScreenRepository().getInputText().value)
    }
}

typealias TaskCommentDeletedHandler = TaskCommentChangedHandler
typealias EditTaskCommentHandler = TaskCommentChangedHandler

/** The local notes and folders went to the server: both lists again, now from the server. */
class ExportNotesCallback(private val viewModel: MainViewModel) : (ResponseBody) -> Unit {
    override fun invoke(response: ResponseBody) {
        viewModel.refreshFolders()
        viewModel.refreshNotes()
    }
}

/** A module was switched on or off: the caller's follow-up runs, then the features load again. */
class ModuleStatusHandler(
    private val onChanged: () -> Unit,
    private val viewModel: MainViewModel,
) : (ResponseBody) -> Unit {
    override fun invoke(response: ResponseBody) {
        onChanged()
        viewModel.loadFeatures()
    }
}

/** The server refused a new order. */
object CreateOrderErrorHandler : (Error) -> Unit {
    override fun invoke(error: Error) {
        Log.w("MainViewModel", "createOrder: ${error.code} ${error.message}")
    }
}

/** The server refused a new note. */
object CreateNoteErrorHandler : (Error) -> Unit {
    override fun invoke(error: Error) {
        Log.w("MainViewModel", "createNote: ${error.code} ${error.message}")
    }
}
