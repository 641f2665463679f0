package net.pelrelin.pelrelin_features.notes.data.local.mappers

import net.pelrelin.pelrelin_features.client.NoteApi
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderAndNote
import net.pelrelin.pelrelin_features.notes.data.local.entities.LabelEntity
import net.pelrelin.pelrelin_features.notes.data.local.entities.NoteEntity
import net.pelrelin.pelrelin_features.notes.models.LabelView
import net.pelrelin.pelrelin_features.notes.models.NoteView
import java.util.Date

/**
 * Turns stored notes into the notes screens' NoteView and back. Null dates become the current
 * time; the note's labels are not part of the stored row (they come from notes_labels).
 */
object NoteMapper {
    fun mapToView(note: NoteEntity): NoteView = NoteView(
        id = note.noteId,
        gId = note.gId ?: "",
        folderId = note.folderId,
        title = note.title,
        text = note.text,
        createdDate = note.createdDate ?: Date(),
        updatedDate = note.updatedDate ?: Date(),
        deadlineDate = note.deadlineDate,
        archived = note.archived,
        completed = note.completed,
    )

    fun mapToView(item: FolderAndNote): NoteView =
        mapToView(item.note).apply { folderTitle = item.folder?.title ?: "" }

    /** A note from the server: its local id and server id, body as text; no local folder. */
    fun mapToView(note: NoteApi): NoteView = NoteView(
        id = note.localId.toLong(),
        gId = note.id,
        title = note.title,
        text = note.body,
        createdDate = note.created ?: Date(),
        updatedDate = note.lastUpdated ?: Date(),
        deadlineDate = note.deadlineDate,
        archived = note.archived,
        completed = note.completed,
    )

    /** A stored label as the note editor's chips show it; null fields become empty, null dates now. */
    fun mapToView(label: LabelEntity): LabelView = LabelView(
        id = label.labelId,
        gId = label.gId ?: "",
        title = label.title ?: "",
        createdDate = label.createdDate ?: Date(),
        updatedDate = label.updatedDate ?: Date(),
        archived = label.archived,
    )

    /** The view's fields onto a new row; the view's id is kept, so 0 stores a new note. */
    fun mapFromView(view: NoteView): NoteEntity = NoteEntity(
        noteId = view.id,
        gId = view.gId,
        folderId = view.folderId,
        title = view.title,
        text = view.text,
        createdDate = view.createdDate,
        updatedDate = view.updatedDate,
        deadlineDate = view.deadlineDate,
        archived = view.archived,
        completed = view.completed,
    )
}
