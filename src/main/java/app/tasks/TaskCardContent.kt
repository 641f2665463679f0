/*
 * Renders one list entry by dispatching on the card's runtime type: a Task goes to buildTaskRow
 * with the selection flag and the three task callbacks, and a Note goes to noteRowCard with the
 * three note callbacks.
 */
package app.tasks

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.notes.noteRowCard
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseCard

class TaskCardContent(
    private val card: BaseCard,
    private val selected: Boolean,
    private val onTaskSelected: (Task) -> Unit,
    private val onTaskToggled: (Task) -> Unit,
    private val onTaskOpened: (Task) -> Unit,
    private val onNoteClicked: (Note) -> Unit,
    private val onNoteDeleted: (Note) -> Unit,
    private val onNoteOpened: (Note) -> Unit
) {
    @Composable
    fun renderItem(itemScope: LazyItemScope) {
        // Any BaseCard subtype other than Task or Note matches no branch and emits nothing.
        when (card) {
            is Task -> {
                // The literal true is passed as the third argument on every task row.
                buildTaskRow(card, selected, true, onTaskSelected, onTaskToggled, onTaskOpened)
            }

            is Note -> {
                noteRowCard(card, onNoteClicked, onNoteDeleted, onNoteOpened)
            }
        }
    }
}
