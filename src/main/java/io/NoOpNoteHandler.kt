/*
 * Callback that takes a note and discards it; the notes list uses it as its record handler.
 */
package io

import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

object NoOpNoteHandler : (Note) -> Unit {
    override fun invoke(note: Note) {
        ignoreNote(note)
    }

    fun ignoreNote(note: Note) {
    }
}
