/*
 * Room table of folders; a folder nests under another through the nullable parent_id, which the
 * relation classes match against id.
 */
package net.pelrelin.pelrelin_features.notes.data.local.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * An id of 0 lets Room generate the key on insert, and both dates default to construction time;
 * archived and favorite take their property names as columns.
 */
@Entity(tableName = "folders")
data class FolderEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0,

    @ColumnInfo(name = "gId")
    var gId: String = "",

    @ColumnInfo(name = "parent_id")
    var parentId: Long? = null,

    @ColumnInfo(name = "title")
    var title: String = "",

    @ColumnInfo(name = "created_date")
    var createdDate: Date = Date(),

    @ColumnInfo(name = "updated_date")
    var updatedDate: Date = Date(),

    var archived: Boolean = false,
    var favorite: Boolean = false,

    @ColumnInfo(name = "is_deleted")
    var softDeleted: Boolean = false,
) {
    companion object {
        const val TABLE_NAME = "folders"
    }
}
