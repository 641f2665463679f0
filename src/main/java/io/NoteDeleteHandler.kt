/*
 * Note callback that, when invoked, goes through ScreenNavigator to the note edit destination for
 * the given note's guid on the held controller.
 */
package io

import app.navigation.ScreenNavigator
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import z3.y_2

class NoteDeleteHandler(
    private val navController: y_2,
) : (Note) -> Unit {
    override fun invoke(note: Note) {
        deleteNote(note)
    }

    fun deleteNote(note: Note) {
        ScreenNavigator
            .openNoteEdit(
                controller = navController,
                guid = note.guid,
            )
    }
}
