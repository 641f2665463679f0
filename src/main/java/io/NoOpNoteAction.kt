/*
 * Note callback that forwards each note to onNoteSelected, which does nothing with it.
 */
package io

import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

internal object NoOpNoteAction : (Note) -> Unit {
    override fun invoke(note: Note) {
        onNoteSelected(note)
    }

    fun onNoteSelected(note: Note) {
    }
}
