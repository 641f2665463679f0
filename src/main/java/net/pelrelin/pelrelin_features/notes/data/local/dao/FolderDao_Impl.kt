package net.pelrelin.pelrelin_features.notes.data.local.dao

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import net.pelrelin.pelrelin_features.notes.data.local.dbconvertor.DateConverter
import net.pelrelin.pelrelin_features.notes.data.local.AppDatabase
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderAndNotes
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * Room data access for the `folders` table, written the way Room generates it: each write runs in
 * a transaction, and the LiveData queries run again whenever the tables they name change.
 */
class FolderDao_Impl(private val db: RoomDatabase) : FolderDao {

    private val columns = "`id`,`gId`,`parentId`,`title`,`createdDate`,`updatedDate`,`archived`,`favorite`,`softDeleted`"

    // An id of 0 becomes NULL, so SQLite assigns a new rowid.
    private fun insertRow(folder: FolderEntity): Long {
        val stmt = db.compileStatement("INSERT OR ABORT INTO `folders` ($columns) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)")
        bind(stmt, folder)
        return stmt.executeInsert()
    }

    private fun bind(stmt: SupportSQLiteStatement, folder: FolderEntity) {
        stmt.bindLong(1, folder.id)
        stmt.bindString(2, folder.gId)
        folder.parentId?.let { stmt.bindLong(3, it) } ?: stmt.bindNull(3)
        stmt.bindString(4, folder.title)
        stmt.bindLong(5, DateConverter.toTimestamp(folder.createdDate)!!)
        stmt.bindLong(6, DateConverter.toTimestamp(folder.updatedDate)!!)
        stmt.bindLong(7, if (folder.archived) 1 else 0)
        stmt.bindLong(8, if (folder.favorite) 1 else 0)
        stmt.bindLong(9, if (folder.softDeleted) 1 else 0)
    }

    private fun read(c: Cursor): FolderEntity = FolderEntity(
        id = c.getLong(c.getColumnIndexOrThrow("id")),
        gId = c.getString(c.getColumnIndexOrThrow("gId")) ?: "",
        parentId = c.getColumnIndexOrThrow("parentId").let { if (c.isNull(it)) null else c.getLong(it) },
        title = c.getString(c.getColumnIndexOrThrow("title")) ?: "",
        createdDate = DateConverter.toDate(c.getLong(c.getColumnIndexOrThrow("createdDate"))) ?: Date(),
        updatedDate = DateConverter.toDate(c.getLong(c.getColumnIndexOrThrow("updatedDate"))) ?: Date(),
        archived = c.getInt(c.getColumnIndexOrThrow("archived")) != 0,
        favorite = c.getInt(c.getColumnIndexOrThrow("favorite")) != 0,
        softDeleted = c.getInt(c.getColumnIndexOrThrow("softDeleted")) != 0,
    )

    override fun insertAll(folders: List<FolderEntity>): List<Long> {
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            val ids = folders.map { insertRow(it) }
            db.setTransactionSuccessful()
            return ids
        } finally {
            db.endTransaction()
        }
    }

    override suspend fun insert(folder: FolderEntity): Long = db.withTransaction { insertRow(folder) }

    override fun loadFolder(id: Long): LiveData<FolderEntity> =
        db.invalidationTracker.createLiveData(arrayOf("folders"), false) { loadOrNull(id) }

    private fun loadOrNull(id: Long): FolderEntity? =
        db.query("SELECT * FROM folders WHERE id = ?", arrayOf<Any?>(id)).use { c -> if (c.moveToFirst()) read(c) else null }

    /** Throws when there is no folder with this id. */
    override fun loadFolderSync(id: Long): FolderEntity =
        loadOrNull(id) ?: throw IllegalStateException("No folder with id $id")

    override suspend fun update(folder: FolderEntity): Int = db.withTransaction {
        val stmt = db.compileStatement("UPDATE OR ABORT `folders` SET `id` = ?,`gId` = ?,`parentId` = ?,`title` = ?,`createdDate` = ?,`updatedDate` = ?,`archived` = ?,`favorite` = ?,`softDeleted` = ? WHERE `id` = ?")
        bind(stmt, folder)
        stmt.bindLong(10, folder.id)
        stmt.executeUpdateDelete()
    }

    override fun getAllDetails(): LiveData<List<FolderDetails>> =
        db.invalidationTracker.createLiveData(arrayOf("folders", "notes"), false) {
            db.query(
                "SELECT f.id, f.gId, f.title, f.archived, f.favorite, " +
                    "(SELECT count(*) FROM notes n WHERE n.folderId = f.id AND n.archived != 1) AS notesCount, " +
                    "(SELECT count(*) FROM notes n WHERE n.folderId = f.id AND n.archived != 1 AND n.completed = 1) AS notesCompletedCount " +
                    "FROM folders f WHERE f.softDeleted = 0 ORDER BY f.title",
                arrayOf<Any?>()
            ).use { c ->
                val out = ArrayList<FolderDetails>()
                while (c.moveToNext()) {
                    out.add(
                        FolderDetails(
                            id = c.getLong(0),
                            guid = c.getString(1) ?: "",
                            title = c.getString(2) ?: "",
                            archived = c.getInt(3) != 0,
                            favorite = c.getInt(4) != 0,
                            notesCount = c.getInt(5),
                            notesCompletedCount = c.getInt(6),
                        )
                    )
                }
                out
            }
        }

    override suspend fun delete(id: Long): Int = db.withTransaction {
        val stmt = db.compileStatement("DELETE FROM folders WHERE id = ?")
        stmt.bindLong(1, id)
        stmt.executeUpdateDelete()
    }

    // Reads off the main thread; the notes come through NoteDao, row by row.
    override suspend fun getAllFolderAndNotesSuspend(): List<FolderAndNotes> = withContext(Dispatchers.IO) {
        val folders = db.query("SELECT * FROM folders ORDER BY id", arrayOf<Any?>()).use { c ->
            val out = ArrayList<FolderEntity>()
            while (c.moveToNext()) out.add(read(c))
            out
        }
        folders.map { folder ->
            val notes = db.query("SELECT noteId FROM notes WHERE folderId = ? ORDER BY noteId", arrayOf<Any?>(folder.id)).use { c ->
                val ids = ArrayList<Long>()
                while (c.moveToNext()) ids.add(c.getLong(0))
                ids
            }.map { (db as AppDatabase).noteDao().loadNoteSync(it) }
            FolderAndNotes(folder, notes)
        }
    }
}
