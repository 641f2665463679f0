package net.pelrelin.pelrelin_features.notes.data.local.dao

import androidx.lifecycle.LiveData
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderAndNote
import net.pelrelin.pelrelin_features.notes.data.local.entities.NoteEntity

/**
 * Data access for the `notes` table of the notes database (implemented by NoteDao_AppDatabase_Impl).
 * The lists leave archived notes out unless named so, completed notes last, newest first.
 */
interface NoteDao {
    fun getAll(): LiveData<List<NoteEntity>>

    fun getAll(folderId: Int): LiveData<List<NoteEntity>>

    fun getAllArchived(): LiveData<List<NoteEntity>>

    fun getAllCompleted(): LiveData<List<NoteEntity>>

    fun getFolderAndNote(folderId: Long): LiveData<List<FolderAndNote>>

    fun loadFolderAndNote(noteId: Long): LiveData<FolderAndNote>

    fun loadNote(noteId: Long): LiveData<NoteEntity>

    /** The note with this id (null from the database when there is none); runs on the calling thread. */
    fun loadNoteSync(noteId: Long): NoteEntity

    fun insertAll(notes: List<NoteEntity>): List<Long>

    /** Stores one note and returns its row id. */
    suspend fun insert(note: NoteEntity): Long

    fun updateNote(vararg notes: NoteEntity): Int

    fun delete(note: NoteEntity): Int

    fun delete(noteId: Long): Int
}
