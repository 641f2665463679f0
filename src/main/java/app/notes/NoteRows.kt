package app.notes

import androidx.compose.runtime.Composable
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

/**
 * A note among the tasks: drawn as the notes screen draws it, as a bordered card when [asCard]
 * (the tasks' show-as-cards setting) and as a plain row otherwise.
 */
@Composable
fun NoteRow(
    note: Note,
    asCard: Boolean,
    onClick: (Note) -> Unit,
    onCheck: (Note) -> Unit,
    onLongClick: (Note) -> Unit,
) {
    if (asCard) {
        io.NoteRowCard(note = note, onClick = onClick, onCheck = onCheck, onLongClick = onLongClick)
    } else {
        io.NoteRow(note = note, onClick = onClick, onCheck = onCheck, onLongClick = onLongClick)
    }
}
