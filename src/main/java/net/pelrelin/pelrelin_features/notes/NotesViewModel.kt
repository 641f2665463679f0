/*
 * Supplies the note list for one folder selection, narrowed by an optional search text. loadNotes
 * picks a source LiveData by folderId: one of several local DAO queries, or a remote fetch when
 * isRemote is set. It attaches that source to a single MediatorLiveData. Each local emission goes
 * through filterNotes or filterFolderNotes, which match the query and map rows to NoteView before
 * replacing the published list. The mutating methods only write to the DAO in coroutines and never
 * touch the list directly, so any change reaches it through the attached source.
 */
package net.pelrelin.pelrelin_features.notes

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.pelrelin.pelrelin_features.client.ApiHelper
import net.pelrelin.pelrelin_features.notes.data.local.AppDatabase
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderAndNote
import net.pelrelin.pelrelin_features.notes.data.local.entities.NoteEntity
import net.pelrelin.pelrelin_features.notes.data.local.mappers.NoteMapper
import net.pelrelin.pelrelin_features.notes.models.NoteView
import app.core.NotesRepository
import java.util.Locale

/**
 * The factory supplies every constructor argument, and loadNotes runs during construction, so
 * folderId and the first searchQuery are fixed before any observer subscribes.
 */
class NotesViewModel(
    private val context: Context,
    private val repository: AppDatabase,
    private val executors: NotesRepository,
    private val folderId: Long,
    private var searchQuery: String?) : ViewModel() {

    /**
     * This is the only output; every source attached in loadNotes feeds into it.
     */
    private val notesResult: MediatorLiveData<List<NoteView>> = MediatorLiveData()
    /**
     * The three source fields are kept so the next loadNotes call can detach whatever the previous
     * call attached.
     */
    private var notesLiveData: LiveData<List<NoteEntity>>? = null
    private var folderNotesLiveData: LiveData<List<FolderAndNote>>? = null
    private var remoteNotesLiveData: LiveData<List<NoteView>>? = null
    /**
     * This flag switches the two "all notes" paths from the local getAll query to
     * fetchRemoteNotes.
     */
    private var isRemote: Boolean = false
    /**
     * The getter returns the same mediator, so the remote branches that assign notes.value write
     * straight into notesResult.
     */
    val notes: MediatorLiveData<List<NoteView>>
        get() = notesResult

    init {
        loadNotes()
    }

    /**
     * The search parameter defaults to true, and every call in this class uses the default, so
     * matching always runs; a null query keeps every row.
     */
    private fun filterFolderNotes(itemsList: List<FolderAndNote>, search: Boolean = true) {
        val filteredList = ArrayList<NoteView>()
        val items = if (search) {
            itemsList.filter {
                if (searchQuery == null) {
                    true
                } else {
                    // Both sides are lowercased with the default locale, so the match ignores
                    // case. For example, the query "Buy" matches the title "buy milk" by
                    // substring, and a match in either the title or the text keeps the row.
                    it.note.title.lowercase(Locale.getDefault()).contains(searchQuery!!.lowercase(Locale.getDefault())) ||
                            it.note.text.lowercase(Locale.getDefault()).contains(searchQuery!!.lowercase(Locale.getDefault()))
                }
            }
        } else {
            itemsList
        }

        // Mapping keeps the source order, so the DAO's ordering reaches the UI unchanged.
        for (item in items) {
            filteredList.add(
                NoteMapper.mapToView(item)
            )
        }
        // The whole list is replaced rather than merged, and setValue is main-thread only;
        // mediator callbacks are delivered on the main thread.
        notesResult.value = filteredList
    }

    /**
     * filter notes on search query value
     */
    private fun filterNotes(noteItems: List<NoteEntity>, search: Boolean = true) {
        // This works like filterFolderNotes, except that it reads title and text straight from the
        // NoteEntity instead of from a joined note.
        val filteredList = ArrayList<NoteView>()
        val items = if (search) {
            noteItems.filter {
                if (searchQuery == null) {
                    true
                } else {
                    it.title.lowercase(Locale.getDefault()).contains(searchQuery!!.lowercase(Locale.getDefault())) ||
                            it.text.lowercase(Locale.getDefault()).contains(searchQuery!!.lowercase(Locale.getDefault()))
                }
            }
        } else {
            noteItems
        }

        for (item in items) {
            filteredList.add(
                NoteMapper.mapToView(item)
            )
        }
        notesResult.value = filteredList
    }

    private fun fetchRemoteNotes(): LiveData<List<NoteView>> {
        // The LiveData is returned empty at once and only gets a value after both nested network
        // callbacks finish.
        val remoteNotesLiveData = MutableLiveData<List<NoteView>>()

        // Используем вашу реализацию загрузки из CRM
        val remoteNotes = mutableListOf<NoteView>()

        // Authentication comes first because the notes request needs the access_token from its
        // response.
        ApiHelper.authenticate(
            async = true,
            email = "",
            password = "",
            callbackError = {})
        { authResponse ->
            authResponse.username

            Log.d(
                "TAG_LICENSE",
                "Получили токен\n" +
                        "пользователь: ${authResponse.username}",
            )
            // Neither folderId nor searchQuery is passed to this request.
            ApiHelper.notesAll(
                async = true,
                accessToken = authResponse.access_token,
                query = "",
                folderGuid = "") { noteAllResponse ->
                Log.d("TAG_LICENSE", "Получили список заметок из CRM: ${noteAllResponse.notesCount}")
                noteAllResponse.notes.forEach { note ->
                    remoteNotes.add(NoteMapper.mapToView(note))
                }
                // The list is published once, after every returned note has been mapped.
                remoteNotesLiveData.value = remoteNotes
            }
        }

        return remoteNotesLiveData
    }

    /**
     * Each call builds a fresh query LiveData for the current folderId, so setSearchQuery
     * re-queries the DAO rather than re-filtering the last list.
     */
    private fun loadNotes() {
        // The sources of an earlier load are removed first, so they stop emitting into notesResult.
        notesLiveData?.let { notesResult.removeSource(it) }
        folderNotesLiveData?.let { notesResult.removeSource(it) }
        remoteNotesLiveData?.let { notesResult.removeSource(it) }
        // The three literal ids go to the query named in their comment. Any other positive id,
        // such as 5, is treated as a folder and goes through getFolderAndNote(5) and then
        // filterFolderNotes. Zero or negative ids fall through to all notes.
        when (folderId) {
            // all notes
            9223372036854775806L -> {
                if (isRemote) {
                    remoteNotesLiveData = fetchRemoteNotes()
                    // Removing before adding keeps addSource from rejecting a source that is
                    // already attached.
                    notesResult.removeSource(remoteNotesLiveData!!)
                    notesResult.addSource(remoteNotesLiveData!!) {
                        // Remote emissions skip filterNotes, so the search query is not applied to
                        // them.
                        notes.value = it
                    }
                } else {
                    notesLiveData = repository.noteDao().getAll()
                    notesResult.removeSource(notesLiveData!!)
                    notesResult.addSource(notesLiveData!!) {
                        filterNotes(it)
                    }
                }
            }

            // completed notes
            9223372036854775803L -> {
                notesLiveData = repository.noteDao().getAllCompleted()
                notesResult.removeSource(notesLiveData!!)
                notesResult.addSource(notesLiveData!!) {
                    filterNotes(it)
                }
            }

            // archived notes
            9223372036854775804L -> {
                notesLiveData = repository.noteDao().getAllArchived()
                notesResult.removeSource(notesLiveData!!)
                notesResult.addSource(notesLiveData!!) {
                    filterNotes(it)
                }
            }

            else -> {
                if (folderId > 0) {
                    folderNotesLiveData = repository.noteDao().getFolderAndNote(folderId)
                    notesResult.removeSource(folderNotesLiveData!!)
                    notesResult.addSource(folderNotesLiveData!!) {
                        filterFolderNotes(it)
                    }
                } else {
                    if (isRemote) {
                        remoteNotesLiveData = fetchRemoteNotes()
                        notesResult.removeSource(remoteNotesLiveData!!)
                        notesResult.addSource(remoteNotesLiveData!!) {
                            notes.value = it
                        }
                    } else {
                        notesLiveData = repository.noteDao().getAll()
                        notesResult.removeSource(notesLiveData!!)
                        notesResult.addSource(notesLiveData!!) {
                            filterNotes(it)
                        }
                    }
                }
            }
        }
    }

    fun setSearchQuery(searchQuery: String?) {
        this.searchQuery = searchQuery
        loadNotes()
    }

    /**
     * The caller's item is changed in place before the write, so it shows archived even while the
     * database update is still pending.
     */
    fun archiveNote(item: NoteView) {
        item.archived = true
        // The write runs in GlobalScope on Dispatchers.Default, so it is not cancelled when this
        // ViewModel is cleared.
        GlobalScope.launch {
            repository.noteDao().updateNote(NoteMapper.mapFromView(item))
        }
    }

    /**
     * The stored row is read and only its completed flag is changed, so its other fields stay as
     * stored instead of coming from a view.
     */
    fun completeNote(noteId: Long) {
        GlobalScope.launch {
            val oldNote = repository.noteDao().loadNoteSync(noteId)
            oldNote.completed = true
            repository.noteDao().updateNote(oldNote)
        }
    }

    fun updateNote(item: NoteView) {
        // The whole row is rewritten from the mapped view, so every field of item overwrites the
        // stored one.
        GlobalScope.launch { repository.noteDao().updateNote(NoteMapper.mapFromView(item)) }
    }

    fun removeNote(noteId: Long) {
        GlobalScope.launch {
            repository.noteDao().delete(noteId)
        }
    }

    class Factory(
        private val context: Context,
        private val repository: AppDatabase,
        private val executors: NotesRepository,
        private val folderId: Long,
        private var searchQuery: String?
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return NotesViewModel(
                context,
                repository,
                executors,
                folderId,
                searchQuery
            ) as T
        }
    }
}
