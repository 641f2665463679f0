/*
 * Composable content that draws one note row, passing NoteEditHandler as its first callback and
 * the no-op click and long-click handlers as the other two.
 */
package menu

import androidx.compose.runtime.Composable
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import io.NoteRow as noteRow
import androidx.navigation.NavHostController

internal class NoteActionsContent(
    private val note: Note,
    private val navController: NavHostController
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        noteRow(
            note,
            NoteEditHandler(navController),
            NoOpNoteClick,
            NoOpNoteLongClick
        )
    }
}
