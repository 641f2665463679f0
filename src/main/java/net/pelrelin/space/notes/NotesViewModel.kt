package net.pelrelin.space.notes

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import app.ui.sheet.AppExecutors
import data.mapper.TypeMapper
import app.model3.Item
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.pelrelin.vp.data.notes.local.NotesDatabase

/** The notes of the space notes list, newest first, as items; removes a note by its id. */
class NotesViewModel(
    private val repository: NotesDatabase,
    private val executors: AppExecutors
) : ViewModel() {
    private val notes: LiveData<List<Item>> =
        repository.noteDao().getAll().map { models -> models.map { TypeMapper().toDomain(it) } }

    fun getNotes(): LiveData<List<Item>> = notes

    /** Deletes the note off the main thread; the list follows through the table's LiveData. */
    fun removeNote(noteId: Int) {
        GlobalScope.launch {
            repository.noteDao().delete(noteId)
        }
    }

    class Factory(
        private val repository: NotesDatabase,
        private val executors: AppExecutors
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            NotesViewModel(repository, executors) as T
    }
}
