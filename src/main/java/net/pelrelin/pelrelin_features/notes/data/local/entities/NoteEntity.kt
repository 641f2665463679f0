package net.pelrelin.pelrelin_features.notes.data.local.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * A note of the local notes database (table "notes"), with the columns NoteDao binds and reads.
 * noteId 0 means "not stored yet": the insert lets SQLite assign the id.
 */
@Entity(tableName = "notes")
data class NoteEntity(
    @PrimaryKey(autoGenerate = true)
    var noteId: Long = 0,
    var gId: String? = "",
    var folderId: Long = 0,
    var title: String = "",
    var text: String = "",
    var publicationDate: Date? = null,
    var linkPicture: String? = null,
    var createdDate: Date? = Date(),
    var updatedDate: Date? = Date(),
    var startDate: Date? = null,
    var deadlineDate: Date? = null,
    var archived: Boolean = false,
    var favorite: Boolean = false,
    var completed: Boolean = false,
    var softDeleted: Boolean = false,
)
