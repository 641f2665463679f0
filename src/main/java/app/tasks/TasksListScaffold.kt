/*
 * Lays out the task list in a column and wires each list interaction to navigation or view-model
 * calls. Selecting a task opens its easy-edit screen and opening it shows its actions menu; notes
 * go through NoteNavigation the same way, keyed by guid. Toggling a task flips its completion
 * through the view model, then calls notifyTasksChanged with the context. A section click reads
 * the current search query and opens the new-task screen for this section.
 */
package app.tasks

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.m_2
import androidx.compose.runtime.Composable
import app.main.MainViewModel
import app.navigation.NoteNavigation
import app.navigation.openNewTask
import app.navigation.openTaskActionsMenu
import app.navigation.openTaskEasyEdit
import app.updates.notifyTasksChanged
import collections.e0_2
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import net.pelrelin.pelrelin_features.client.models.sections.Section
import u.a0_2
import u.a_2
import x0.b_2
import x0.h_2
import z3.y_2

/**
 * All collaborators are fixed per instance; of section only its id is used, when creating a new
 * task.
 */
class TasksListScaffold(
    private val tasks: List<Task>,
    private val notes: List<Note>,
    private val selectable: Boolean,
    private val showArchived: Boolean,
    private val viewModel: MainViewModel,
    private val ceilingsRepository: e0_2,
    private val navController: y_2,
    private val context: Context,
    private val section: Section
) {
    @Composable
    fun renderScaffold(paddingValues: a0_2) {
        val modifier = m_2.f(h_2.b)
        val verticalArrangement = a_2.a.b()
        val horizontalAlignment = b_2.a.e()
        Column(
            modifier = modifier,
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment
        ) {
            // showFolders and ceilings are read during composition, whereas the search query is
            // read only when the section is clicked. Both as-casts throw ClassCastException if the
            // repository holds another type. Note toggles go to an empty lambda and change
            // nothing. For a task with completed = false the toggle sends true, and the view-model
            // update always runs before notifyTasksChanged.
            buildTasksList(
                tasks = tasks,
                notes = notes,
                selectable = selectable,
                showArchived = showArchived,
                showFolders = viewModel.screenRepository.showFolders().value as Boolean,
                ceilings = ceilingsRepository.a,
                onTaskSelected = { task -> openTaskEasyEdit(navController, task.id) },
                onNoteSelected = { note -> NoteNavigation.openNoteEdit(navController, note.guid) },
                onTaskToggled = { task ->
                    viewModel.toggleTaskDone(task.id, !task.completed)
                    notifyTasksChanged(context)
                },
                onNoteToggled = { _ -> },
                onTaskOpened = { task -> openTaskActionsMenu(navController, task.id) },
                onNoteOpened = { note -> NoteNavigation.openNoteActionsMenu(navController, note.guid) },
                onSectionClicked = {
                    val searchQuery = viewModel.screenRepository.searchQuery().value as String
                    openNewTask(
                        navController = navController,
                        context = context,
                        searchQuery = searchQuery,
                        sectionId = section.id
                    )
                }
            )
        }
    }
}
