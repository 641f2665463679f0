/*
 * Mutable holder for a new task's title, body, status flags, optional start and deadline dates,
 * folder, section and attachments.
 */
package net.pelrelin.pelrelin_features.client

import java.util.Date

/**
 * Every parameter has a default, so it can be built empty and filled in.
 */
data class CreateTaskRequest(
    var id: Int = -1,
    var guid: String = "",
    var title: String = "",
    var body: String = "",
    var important: Boolean = false,
    var urgent: Boolean = false,
    var isDone: Boolean = false,
    var archived: Boolean = false,
    var favorite: Boolean = false,
    var softDeleted: Boolean = false,
    var startDate: Date? = null,
    var deadlineDate: Date? = null,
    var folderGuid: String? = null,
    var sectionId: String? = null,
    var attachments: List<Attachment>? = null
)
