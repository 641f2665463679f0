package net.pelrelin.pelrelin_features.notes.data.local.dao

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import androidx.room.withTransaction
import net.pelrelin.pelrelin_features.notes.data.local.dbconvertor.DateConverter
import net.pelrelin.pelrelin_features.notes.data.local.entities.LabelEntity
import net.pelrelin.pelrelin_features.notes.data.local.entities.NotesLabelsRef

/** Room data access for the `labels` table, written the way Room generates it. */
class LabelDao_Impl(private val db: RoomDatabase) : LabelDao {

    override val all: LiveData<List<LabelEntity>>
        get() = db.invalidationTracker.createLiveData(arrayOf("labels"), false) {
            db.query("SELECT * FROM labels WHERE archived != 1 ORDER BY title", arrayOf<Any?>()).use { readAll(it) }
        }

    override fun labelsOf(noteId: Long): LiveData<List<LabelEntity>> =
        db.invalidationTracker.createLiveData(arrayOf("labels", "notes_labels"), false) {
            db.query(
                "SELECT labels.* FROM labels JOIN notes_labels ON notes_labels.labelId = labels.labelId WHERE notes_labels.noteId = ? ORDER BY labels.title",
                arrayOf<Any?>(noteId)
            ).use { readAll(it) }
        }

    private fun readAll(c: Cursor): List<LabelEntity> {
        val out = ArrayList<LabelEntity>()
        while (c.moveToNext()) {
            out.add(
                LabelEntity(
                    labelId = c.getLong(c.getColumnIndexOrThrow("labelId")),
                    gId = c.getString(c.getColumnIndexOrThrow("gId")),
                    title = c.getString(c.getColumnIndexOrThrow("title")),
                    createdDate = c.getColumnIndexOrThrow("createdDate").let { if (c.isNull(it)) null else DateConverter.toDate(c.getLong(it)) },
                    updatedDate = c.getColumnIndexOrThrow("updatedDate").let { if (c.isNull(it)) null else DateConverter.toDate(c.getLong(it)) },
                    archived = c.getInt(c.getColumnIndexOrThrow("archived")) != 0,
                )
            )
        }
        return out
    }

    // A labelId of 0 becomes NULL, so SQLite assigns a new rowid.
    override suspend fun insert(label: LabelEntity): Long = db.withTransaction {
        val stmt = db.compileStatement("INSERT OR ABORT INTO `labels` (`labelId`,`gId`,`title`,`createdDate`,`updatedDate`,`archived`) VALUES (nullif(?, 0),?,?,?,?,?)")
        stmt.bindLong(1, label.labelId)
        label.gId?.let { stmt.bindString(2, it) } ?: stmt.bindNull(2)
        label.title?.let { stmt.bindString(3, it) } ?: stmt.bindNull(3)
        DateConverter.toTimestamp(label.createdDate)?.let { stmt.bindLong(4, it) } ?: stmt.bindNull(4)
        DateConverter.toTimestamp(label.updatedDate)?.let { stmt.bindLong(5, it) } ?: stmt.bindNull(5)
        stmt.bindLong(6, if (label.archived) 1 else 0)
        stmt.executeInsert()
    }

    override suspend fun insertLink(ref: NotesLabelsRef): Long = db.withTransaction {
        val stmt = db.compileStatement("INSERT OR IGNORE INTO `notes_labels` (`noteId`,`labelId`) VALUES (?,?)")
        stmt.bindLong(1, ref.noteId)
        stmt.bindLong(2, ref.labelId)
        stmt.executeInsert()
    }
}
