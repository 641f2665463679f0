/*
 * Holds a folder's details together with its note and task counts, which default to zero.
 */
package net.pelrelin.pelrelin_features.client

import java.util.Date

/**
 * The completed, archived and favorite flags and both dates have no defaults, so callers must pass
 * them.
 */
data class FolderDetailsResponse(
    var id: String = "",
    var title: String = "",
    var description: String? = "",
    var completed: Boolean,
    var archived: Boolean,
    var favorite: Boolean,
    var startDate: Date?,
    var deadlineDate: Date?,
    var notesCount: Int = 0,
    var notesCompletedCount: Int = 0,
    var tasksCount: Int = 0,
    var tasksCompletedCount: Int = 0
)
