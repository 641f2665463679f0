/*
 * Note callback whose invoke calls an empty method, so any note is silently dropped.
 */
package io

import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

object SilentNoteHandler : (Note) -> Unit {
    override fun invoke(note: Note) {
        ignoreNote(note)
    }

    fun ignoreNote(note: Note) {
    }
}
