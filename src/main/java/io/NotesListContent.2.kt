/*
 * Builds the notes column shown in the screen body and connects each note interaction to a handler
 * before passing everything to notesList. Deletion and editing both navigate through the same
 * controller. Recording a note is ignored. Adding a note uses this section and the currently
 * selected entity.
 */
package io

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import net.pelrelin.pelrelin_features.client.models.sections.Section
import z3.y_2

class NotesListContent(
    private val notes: List<Note>,
    private val navController: y_2,
    private val viewModel: MainViewModel,
    private val section: Section,
    private val context: Context,
) {
    @Composable
    fun drawNotesList(paddingValues: PaddingValues) {
        // Fills all available space, stacks children from the top and centres them horizontally.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Each call of drawNotesList builds new handler objects. They hold only references to
            // the controller, view model, section and context, so rebuilding them carries no note
            // state.
            notesList(
                notes = notes,
                noteDeleteHandler = NoteDeleteHandler(navController),
                noteRecordHandler = NoOpNoteHandler,
                noteEditHandler = NoteEditHandler(navController),
                onAddNote = NoteAddAction(
                    viewModel = viewModel,
                    section = section,
                    navController = navController,
                    context = context,
                ),
            )
        }
    }
}
