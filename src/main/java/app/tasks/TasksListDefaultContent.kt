/*
 * Holds every argument for the task list and, when rendered, hands them to
 * showTasksListWithActionButton, so the class adds no logic of its own beyond that mapping.
 */
package app.tasks

import androidx.compose.runtime.Composable
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task

/**
 * All fields are vals holding references, so each render reuses the same lists and callbacks
 * captured at construction.
 */
class TasksListDefaultContent(
    private val selectable: Boolean,
    private val launcher: () -> Unit,
    private val tasks: List<Task>,
    private val notes: List<Note>,
    private val showArchived: Boolean,
    private val showFolders: Boolean,
    private val expanded: Boolean,
    private val scale: Double,
    private val onTaskSelected: (Task) -> Unit,
    private val onTaskToggled: (Task) -> Unit,
    private val onTaskOpened: (Task) -> Unit,
    private val onNoteClicked: (Note) -> Unit,
    private val onNoteDeleted: (Note) -> Unit,
    private val onNoteOpened: (Note) -> Unit
) {
    @Composable
    fun renderTasksList() {
        // Two parameters are renamed on the way: expanded becomes showButton and scale becomes
        // selectedSearchTaskIndex; all the others pass under the same name. For example, expanded
        // = true and scale = 2.0 reach the callee as showButton = true and selectedSearchTaskIndex
        // = 2.0.
        showTasksListWithActionButton(
            selectable = selectable,
            launcher = launcher,
            tasks = tasks,
            notes = notes,
            showArchived = showArchived,
            showFolders = showFolders,
            showButton = expanded,
            selectedSearchTaskIndex = scale,
            onTaskSelected = onTaskSelected,
            onTaskToggled = onTaskToggled,
            onTaskOpened = onTaskOpened,
            onNoteClicked = onNoteClicked,
            onNoteDeleted = onNoteDeleted,
            onNoteOpened = onNoteOpened
        )
    }
}
