/*
 * Room query result that pairs one note row with the folder whose id equals that note's folder_id.
 */
package net.pelrelin.pelrelin_features.notes.data.local.entities

import androidx.room.Embedded
import androidx.room.Relation

data class FolderAndNote(
    @Embedded
    val note: NoteEntity,

    @Relation(
        parentColumn = "folder_id",
        entityColumn = "id"
    )
    val folder: FolderEntity
)
