/*
 * Note callback that navigates to the edit screen route built from the note's guid. For example,
 * guid 7 gives note_edit_screen/7.
 */
package io

import androidx.navigation.NavHostController
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

internal class OpenNoteEditAction(private val nav: NavHostController) : (Note) -> Unit {
    override fun invoke(note: Note) {
        navigateToEdit(note)
    }

    fun navigateToEdit(note: Note) {
        nav.navigate("note_edit_screen/${note.guid}")
    }
}
