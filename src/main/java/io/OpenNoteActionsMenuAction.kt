/*
 * Note callback that navigates to the note actions menu route built by appending the note's guid.
 * For example, guid 42 gives note_actions_menu/42.
 */
package io

import androidx.navigation.NavHostController
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

internal class OpenNoteActionsMenuAction(private val nav: NavHostController) : (Note) -> Unit {
    override fun invoke(note: Note) {
        navigateToActionsMenu(note)
    }

    fun navigateToActionsMenu(note: Note) {
        nav.navigate("note_actions_menu/${note.guid}")
    }
}
