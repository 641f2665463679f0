/*
 * Click action that starts creating a new note, linked to the currently selected entity and to
 * this action's section.
 */
package io

import android.content.Context
import app.navigation.openNewNote
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.client.models.sections.Section
import z3.y_2

class NoteAddAction(
    private val viewModel: MainViewModel,
    private val section: Section,
    private val navController: y_2,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        // The selection is read when the action runs, not when it is built, so a later change of
        // selected entity is still picked up.
        val currentEntityId = viewModel.screenRepository.selectedEntityId().value
        navController.openNewNote(
            entityGuid = currentEntityId,
            sectionId = section.id,
            context = context,
        )
    }
}
