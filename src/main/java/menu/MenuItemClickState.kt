package menu

import androidx.compose.runtime.MutableState
import app.compose.ComposeScreenState
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task

/*
 * The view model's lists and screen state that the folders picker (MenuItemClickHandler) moves a
 * note or task in: MainViewModel keeps these properties private and hands them out by getters.
 */

internal val MainViewModel.notesSource: List<Note> get() = getNotesSource()
internal val MainViewModel.taskList: List<Task> get() = getTaskList()
internal val MainViewModel.screenRepository: ComposeScreenState get() = getScreenRepository()

/** The note open on screen (the one picked in the list), when no id is given. */
internal fun ComposeScreenState.currentNote(): MutableState<Note> = selectedNote

/** The task open on screen (the one picked in the list), when no id is given. */
internal fun ComposeScreenState.currentTask(): MutableState<Task> = selectedTask
