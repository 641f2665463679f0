/*
 * Room query result that loads one folder with every note whose folder_id equals its id; the list
 * is empty when none match.
 */
package net.pelrelin.pelrelin_features.notes.data.local.entities

import androidx.room.Embedded
import androidx.room.Relation

data class FolderAndNotes(
    @Embedded
    val folder: FolderEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "folder_id"
    )
    val notes: List<NoteEntity>
)
