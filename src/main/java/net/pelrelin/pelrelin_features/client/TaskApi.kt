/*
 * Holds one task's fields plus mutable contact and comment lists, extending Timestamps; the
 * secondary constructor allows creation with no arguments.
 */
package net.pelrelin.pelrelin_features.client

import app.model.Timestamps
import java.util.Date

data class TaskApi(
        var id: Int,
        var guid: String?,
        var title: String,
        var body: String,
        var isDone: Boolean,
        var priority: Int,
        var urgency: Int,
        var archived: Boolean,
        var favorite: Boolean,
        var softDeleted: Boolean,
        var startDate: Date?,
        var deadlineDate: Date?,
        var ownerId: String,
        var folderGuid: String?,
        var folderName: String?,
        var sectionId: String?,
        var contacts: MutableList<PeopleApi> = mutableListOf(),
        var comments: MutableList<CommentApi> = mutableListOf()
) : Timestamps() {
        /**
         * Sets guid to an empty string rather than null and the other nullable fields to null,
         * while both lists keep their empty defaults.
         */
        constructor() : this(0, "", "", "", false, 0, 0, false, false, false, null, null, "", null, null, null)
}
