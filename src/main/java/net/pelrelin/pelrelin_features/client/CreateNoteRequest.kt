/*
 * Carries a note's fields as one mutable data-class value with generated equals, hashCode and
 * copy.
 */
package net.pelrelin.pelrelin_features.client

import java.util.Date

/**
 * Each construction evaluates Date() anew, so omitted createdDate and updatedDate take the current
 * time.
 */
data class CreateNoteRequest(
    var noteId: Long = 0,
    var guid: String = "",
    var localFolderId: Long = 0,
    var folderId: String? = null,
    var sectionId: String? = null,
    var title: String = "",
    var text: String = "",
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
