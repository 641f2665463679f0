/*
 * Note callback that, when invoked, opens the note actions menu through ScreenNavigator, keyed by
 * the note's guid, on the held navigation controller.
 */
package io

import app.navigation.ScreenNavigator
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import z3.y_2

class NoteEditHandler(
    private val navController: y_2,
) : (Note) -> Unit {
    override fun invoke(note: Note) {
        editNote(note)
    }

    fun editNote(note: Note) {
        ScreenNavigator
            .openNoteActionsMenu(
                controller = navController,
                noteGuid = note.guid,
            )
    }
}
