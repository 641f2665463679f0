package migrations

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.pelrelin.pelrelin_features.auth.Auth
import net.pelrelin.pelrelin_features.client.ApiHelper
import net.pelrelin.pelrelin_features.client.MigrateMobileNotesRequest
import net.pelrelin.pelrelin_features.notes.data.local.AppDatabase
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderEntity
import net.pelrelin.pelrelin_features.notes.data.local.entities.NoteEntity

/**
 * Sends the notes of the local notes database to the user's account on the company server, the
 * same upload as the hub's cloud export: all folders that hold notes with their notes, or one note
 * with its folder.
 */
class MigrationsViewModel(
    private val database: AppDatabase,
    private val auth: Auth
) : ViewModel() {

    /** Uploads every folder that holds at least one note, with those notes. */
    fun startMigration() {
        viewModelScope.launch(Dispatchers.IO) {
            val folders = mutableListOf<FolderEntity>()
            val notes = mutableListOf<NoteEntity>()
            database.folderDao().getAllFolderAndNotesSuspend().forEach {
                if (it.notes.isNotEmpty()) {
                    folders.add(it.folder)
                    notes.addAll(it.notes)
                }
            }
            send(MigrateMobileNotesRequest(folders, notes))
        }
    }

    /** Uploads the one note with the folder it stands in. */
    fun migrateNote(noteId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val note = database.noteDao().loadNoteSync(noteId)
            val folder = database.folderDao().loadFolderSync(note.folderId)
            send(MigrateMobileNotesRequest(listOf(folder), listOf(note)))
        }
    }

    private fun send(request: MigrateMobileNotesRequest) {
        ApiHelper.migrateNotes(true, auth.pelreLinUser.accessToken, request) { }
    }

    class Factory(
        private val database: AppDatabase,
        private val auth: Auth
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            MigrationsViewModel(database, auth) as T
    }
}
