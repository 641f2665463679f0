/*
 * Mutable summary of one folder that adds note and task counts and client sections to its own
 * fields; it carries no Room annotations.
 */
package net.pelrelin.pelrelin_features.notes.data.local.entities

import net.pelrelin.pelrelin_features.client.models.sections.Section
import java.util.Date

/**
 * Every field has a default, so an empty instance can be built and filled step by step; counts are
 * set by the caller and never checked here.
 */
data class FolderDetails(
    var id: Long = 0L,
    var guid: String = "",

    var title: String = "",
    var description: String = "",
    var completed: Boolean = false,
    var archived: Boolean = false,
    var favorite: Boolean = false,
    var startDate: Date? = null,
    var deadlineDate: Date? = null,

    var notesCount: Int = 0,
    var notesCompletedCount: Int = 0,

    var tasksCount: Int = 0,
    var tasksCompletedCount: Int = 0,

    var sections: List<Section> = mutableListOf()
)
