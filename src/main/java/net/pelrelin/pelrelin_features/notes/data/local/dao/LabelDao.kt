package net.pelrelin.pelrelin_features.notes.data.local.dao

import androidx.lifecycle.LiveData
import net.pelrelin.pelrelin_features.notes.data.local.entities.LabelEntity
import net.pelrelin.pelrelin_features.notes.data.local.entities.NotesLabelsRef

/** Data access for the `labels` table of the notes database (implemented by LabelDao_Impl). */
interface LabelDao {
    /** The labels that are not archived, by title. */
    val all: LiveData<List<LabelEntity>>

    /** The labels attached to one note (through notes_labels), by title. */
    fun labelsOf(noteId: Long): LiveData<List<LabelEntity>>

    /** Stores one label and returns its row id. */
    suspend fun insert(label: LabelEntity): Long

    /** Attaches a label to a note; attaching it again changes nothing. Returns the link's row id. */
    suspend fun insertLink(ref: NotesLabelsRef): Long
}
