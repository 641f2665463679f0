package app.menu

import androidx.compose.runtime.MutableState
import app.compose.ComposeScreenState
import app.main.MainViewModel

/*
 * What the folders sheet (FolderMenuItemHandler) writes its picked folder into: the hub's screen
 * state (MainViewModel keeps its own property private) and the folder the notes and tasks
 * screens list and title, then the list again.
 */

internal val MainViewModel.screenRepository: ComposeScreenState get() = getScreenRepository()

/** The folder the notes screen lists (its guid) and the title it shows for it. */
internal val ComposeScreenState.noteGuid: MutableState<String> get() = folderId
internal val ComposeScreenState.noteTitle: MutableState<String> get() = folderTitle

/** The folder the tasks screen lists (its guid) and the name it shows for it. */
internal val ComposeScreenState.taskGuid: MutableState<String> get() = folderId
internal val ComposeScreenState.taskTitle: MutableState<String> get() = folderName

/** The notes again for the picked folder. */
internal fun MainViewModel.updateNoteSelection() = refreshNotes()

/** The tasks again for the picked folder. */
internal fun MainViewModel.updateTaskSelection() = loadTasks()
