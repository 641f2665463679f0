package net.pelrelin.pelrelin_features.notes.data.local.entities

import java.util.Date

/**
 * A label of the local notes database (table "labels"). labelId 0 means "not stored yet": the
 * insert lets SQLite assign the id.
 */
data class LabelEntity(
    var labelId: Long = 0,
    var gId: String? = "",
    var title: String? = "",
    var createdDate: Date? = Date(),
    var updatedDate: Date? = Date(),
    var archived: Boolean = false,
)
