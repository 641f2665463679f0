/*
 * Room query result giving a folder with its parent, matched through its parent_id, and its direct
 * child folders, those whose parent_id is its id.
 */
package net.pelrelin.pelrelin_features.notes.data.local.entities

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Parent is null when parent_id is null or matches no row; children covers one level only, not
 * deeper descendants.
 */
data class FolderAndParent(
    @Embedded
    val folder: FolderEntity,

    @Relation(
        parentColumn = "parent_id",
        entityColumn = "id"
    )
    val parent: FolderEntity?,

    @Relation(
        parentColumn = "id",
        entityColumn = "parent_id"
    )
    val children: List<FolderEntity>
)
