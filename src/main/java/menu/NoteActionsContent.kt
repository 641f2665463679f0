package menu

import androidx.compose.runtime.Composable
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import io.NoteRow as noteRow
import androidx.navigation.NavHostController as y_2

/**
 * Note row where only the edit action navigates; plain and long taps do nothing.
 */
internal class NoteActionsContent(
    private val note: Note,
    private val navController: y_2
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
