package menu

import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import z3.p_2
import androidx.navigation.NavHostController as y_2

/**
 * Opens the note edit screen keyed by the note guid.
 */
internal class NoteEditHandler(
    private val navController: y_2
) : (Note) -> Unit {
    override fun invoke(it: Note) {
        // Navigates to the route with default options
        p_2.W(navController, "note_edit_screen/${it.guid}", null, null, 6, null)
    }
}
