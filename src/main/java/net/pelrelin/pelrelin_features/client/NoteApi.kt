/*
 * Describes a note as exchanged with the client, pairing its local integer id with a string id,
 * plus content, flags, folder and section links, and inherited timestamps.
 */
package net.pelrelin.pelrelin_features.client

import app.model.Timestamps
import java.util.Date

data class NoteApi(
    var localId: Int,
    var id: String,
    var title: String,
    var subTitle: String,
    var body: String,
    var ownerId: String,
    var archived: Boolean,
    var favorite: Boolean,
    var completed: Boolean,
    var deadlineDate: Date?,
    var folderId: String?,
    var folderName: String,
    var sectionId: String?,
    var contacts: List<PeopleApi>? = ArrayList(),
    var comments: List<CommentApi>? = ArrayList()
) : Timestamps()
