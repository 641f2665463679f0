/*
 * Loads or creates one note and exposes it, merged with its labels, as a single live value, and
 * writes edits, archive and complete toggles, deletions and label links. saveNote must run before
 * the live value emits: it inserts a blank note when no positive id was given, then loadNote
 * attaches two database sources whose callbacks share the note and labels fields. insert and
 * attachLabel block the caller, while the other writes are launched in GlobalScope and are not
 * tied to this ViewModel's lifetime.
 */
package net.pelrelin.pelrelin_features.notes

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.core.NotesRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.pelrelin.pelrelin_features.notes.data.local.AppDatabase
import net.pelrelin.pelrelin_features.notes.data.local.entities.NotesLabelsRef
import net.pelrelin.pelrelin_features.notes.data.local.mappers.NoteMapper
import net.pelrelin.pelrelin_features.notes.models.LabelView
import net.pelrelin.pelrelin_features.notes.models.NoteView

class NoteViewModel(
    private var noteId: Long,
    private val folderId: Long,
    private val database: AppDatabase,
    private val executors: NotesRepository
) : ViewModel() {

    private val noteLiveData: MediatorLiveData<NoteView> = MediatorLiveData()
    // The note's latest labels and the latest note: each source posts the note with those labels.
    private var labels: List<LabelView> = emptyList()
    private var note: NoteView? = null

    // Inserts the note synchronously, stores the new id on the item and returns it
    fun insert(item: NoteView): Long {
        return runBlocking {
            val id = database.noteDao().insert(NoteMapper.mapFromView(item))
            item.id = id
            item.id
        }
    }

    // Creates a new note first when no existing note id was given, then starts observing it
    fun saveNote() {
        if (noteId > 0) {
            loadNote()
        } else {
            val noteView = NoteView().apply {
                // A folder id of zero or below falls back to folder 1, so a folderId of -1 files
                // the new note in folder 1.
                folderId = if (this@NoteViewModel.folderId > 0) {
                    this@NoteViewModel.folderId
                } else 1
            }
            insert(noteView)
            // insert has already set noteView.id, so noteId now names the new row before loadNote
            // queries it.
            noteId = noteView.id
            loadNote()
        }
    }

    fun update(item: NoteView) {
        GlobalScope.launch {
            database.noteDao().updateNote(NoteMapper.mapFromView(item))
        }
    }

    private fun loadNote() {
        val result = database.noteDao().loadFolderAndNote(noteId)
        // A null row is skipped, so the last posted note stays; the cached labels are copied on so
        // a note arriving after its labels still carries them.
        noteLiveData.addSource(result) {
            if (it != null) {
                note = NoteMapper.mapToView(it).apply { labels = this@NoteViewModel.labels }
                noteLiveData.postValue(note)
            }
        }
        // If labels arrive before the note, they are only cached until the note source posts.
        noteLiveData.addSource(database.labelDao().labelsOf(noteId)) { list ->
            labels = list.map { NoteMapper.mapToView(it) }
            note?.let { it.labels = labels; noteLiveData.postValue(it) }
        }
    }

    /**
     * The parameter shadows the property, so any note can be linked; the caller blocks until
     * insertLink returns its result.
     */
    fun attachLabel(noteId: Long, labelId: Long) : Long {
        return runBlocking {
            database.labelDao().insertLink(NotesLabelsRef(noteId, labelId))
        }
    }

    fun getNoteLiveData(): MediatorLiveData<NoteView> {
        return noteLiveData
    }

    fun removeNote(id: Long) {
        GlobalScope.launch {
            database.noteDao().delete(id)
        }
    }

    fun switchArchiveNote(id: Long, onDone: (() -> Unit)?) {
        GlobalScope.launch {
            // Reads the stored row, flips the flag and writes it back; onDone runs on the
            // coroutine's background thread.
            database.noteDao().loadNoteSync(id).apply {
                archived = !archived
                database.noteDao().updateNote(this)
                onDone?.invoke()
            }
        }
    }

    fun switchCompleteNote(id: Long, onDone: (() -> Unit)?) {
        GlobalScope.launch {
            database.noteDao().loadNoteSync(id).apply {
                completed = !completed
                database.noteDao().updateNote(this)
                onDone?.invoke()
            }
        }
    }

    class NoteViewModelFactory(
        private val noteId: Long,
        private val folderId: Long,
        private val database: AppDatabase,
        private val executors: NotesRepository
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * modelClass is ignored and the cast is unchecked, so this always builds a NoteViewModel
         * from the stored arguments.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return NoteViewModel(noteId, folderId, database, executors) as T
        }
    }

}
