package net.pelrelin.pelrelin_features.notes.data.local.entities

/** A label attached to a note (table "notes_labels", one row per pair). */
data class NotesLabelsRef(
    var noteId: Long,
    var labelId: Long,
)
