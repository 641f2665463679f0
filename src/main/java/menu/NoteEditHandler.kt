/*
 * Callback that navigates to the note edit screen, building the route from the note's guid.
 */
package menu

import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import androidx.navigation.NavHostController as y_2

internal class NoteEditHandler(
    private val navController: y_2
) : (Note) -> Unit {
    override fun invoke(it: Note) {
        // Navigates to the route with default options
        navController.navigate("note_edit_screen/${it.guid}")
    }
}
