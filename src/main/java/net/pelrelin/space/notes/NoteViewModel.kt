/*
 * Holds one note for the edit screen. On creation it bridges the database's live query for the id
 * into a MediatorLiveData of domain items, and it maps items back to database models for inserts
 * and updates.
 */
package net.pelrelin.space.notes

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.sheet.AppExecutors
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import data.mapper.TypeMapper
import app.model3.Item
import net.pelrelin.vp.data.notes.local.NotesDatabase

class NoteViewModel(
    private val noteId: Int,
    private val repository: NotesDatabase,
    private val executors: AppExecutors
) : ViewModel() {
    /**
     * Receives values only from the database source added in loadNote.
     */
    private val noteLiveData = MediatorLiveData<Item>()

    init {
        loadNote()
    }

    // Blocks the calling thread until the new row id is returned.
    fun insert(item: Item): Int = runBlocking {
        // The DAO's Long row id is narrowed with toInt.
        return@runBlocking repository.noteDao().insert(TypeMapper().toModel(item)).toInt()
    }

    fun update(item: Item) {
        // update returns before the write finishes, and the launch is not tied to this view
        // model's lifecycle.
        GlobalScope.launch {
            repository.noteDao().updateAll(TypeMapper().toModel(item))
        }
    }

    fun loadNote(){
        // This local shadows the field, so this.noteLiveData below is the mediator.
        val noteLiveData = repository.noteDao().getNoteById(noteId)
        this.noteLiveData.addSource(noteLiveData) {
            // Null rows, such as for an id with no note, are dropped, so the mediator keeps its
            // previous value.
            if (it != null) {
                getNoteLiveData().postValue(TypeMapper().toDomain(it))
            }
        }
    }

    fun getNoteLiveData(): MediatorLiveData<Item> {
        return noteLiveData
    }

    class NoteViewModelFactory(
        private val noteId: Int,
        private val repository: NotesDatabase,
        private val executors: AppExecutors
    ) : ViewModelProvider.NewInstanceFactory() {
        public override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Builds a NoteViewModel whatever modelClass is requested.
            return NoteViewModel(noteId, repository,executors) as T
        }
    }
}
