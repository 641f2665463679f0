package net.pelrelin.pelrelin_features.notes.data.local.dao

import androidx.lifecycle.LiveData
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderAndNotes
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderEntity

/** Data access for the `folders` table of the notes database (implemented by FolderDao_Impl). */
interface FolderDao {
    fun insertAll(folders: List<FolderEntity>): List<Long>

    /** Stores one folder and returns its row id. */
    suspend fun insert(folder: FolderEntity): Long

    fun loadFolder(id: Long): LiveData<FolderEntity>

    fun loadFolderSync(id: Long): FolderEntity

    suspend fun update(folder: FolderEntity): Int

    /** Folders that are not deleted, by title, with how many notes (and completed notes) each holds. */
    fun getAllDetails(): LiveData<List<FolderDetails>>

    suspend fun delete(id: Long): Int

    /** Every folder with the notes stored in it (the notes export to the server reads this). */
    suspend fun getAllFolderAndNotesSuspend(): List<FolderAndNotes>
}
