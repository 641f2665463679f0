/*
 * Carries a note's editable fields in one mutable data class, whose defaults let it be built with
 * no arguments and filled in later.
 */
package net.pelrelin.pelrelin_features.client

import java.util.Date

/**
 * Both createdDate and updatedDate default to the moment of construction rather than to null.
 */
data class EditNoteRequest(
    var localId: Long = 0L,
    var id: String = "",
    var body: String = "",
    var folderId: String? = null,
    var sectionId: String? = null,
    var publicationDate: Date? = null,
    var linkPicture: String? = null,
    var createdDate: Date = Date(),
    var updatedDate: Date = Date(),
    var startDate: Date? = null,
    var deadlineDate: Date? = null,
    var archived: Boolean = false,
    var favorite: Boolean = false,
    var completed: Boolean = false,
    var softDeleted: Boolean = false
)
