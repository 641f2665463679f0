/*
 * Lays out the notes screen as a Scaffold. Its floating button slot comes from
 * SectionNotesBannerContent and its body comes from NotesListContent. Both parts receive the same
 * section, controller and context, so the button and the list act on one section.
 */
package io

import android.content.Context
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import net.pelrelin.pelrelin_features.client.models.sections.Section
import z3.y_2

class NotesScreenContent(
    private val showActionButton: Boolean,
    private val section: Section,
    private val navController: y_2,
    private val context: Context,
    private val notes: List<Note>,
    private val viewModel: MainViewModel,
) {
    @Composable
    fun drawScreen() {
        // When showActionButton is false, the button slot is still composed but draws nothing,
        // which leaves only the list visible.
        Scaffold(
            floatingActionButton = {
                SectionNotesBannerContent(
                    showActionButton = showActionButton,
                    section = section,
                    navController = navController,
                    context = context,
                ).drawActionButton()
            },
            content = { paddingValues ->
                NotesListContent(
                    notes = notes,
                    navController = navController,
                    viewModel = viewModel,
                    section = section,
                    context = context,
                ).drawNotesList(paddingValues)
            },
        )
    }
}
