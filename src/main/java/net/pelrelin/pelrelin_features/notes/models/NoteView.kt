package net.pelrelin.pelrelin_features.notes.models

import java.util.Date

/**
 * A note as the notes screens show it: the stored note's fields plus the labels attached to it.
 * id 0 means "not stored yet" (insert writes the new id back); a new note has no deadline and is
 * neither archived nor completed.
 */
data class NoteView(
    override var id: Long = 0,
    override var gId: String = "",
    var folderId: Long = 0,
    var title: String = "",
    var text: String = "",
    var createdDate: Date = Date(),
    var updatedDate: Date = Date(),
    var deadlineDate: Date? = null,
    var archived: Boolean = false,
    var completed: Boolean = false,
    var labels: List<LabelView> = emptyList(),
    /** The title of the folder the note stands in, when the note was read with its folder. */
    var folderTitle: String = ""
) : IBaseModel {
    /** Same content: every field equal (the lists redraw a row whose note changed). */
    fun compare(other: NoteView): Boolean = this == other
}
