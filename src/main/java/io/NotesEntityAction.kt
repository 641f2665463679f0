/*
 * Action that opens the section edit screen for a fixed note section key, scoped to the entity
 * that is selected when it runs.
 */
package io

import app.navigation.openSectionEdit
import app.main.MainViewModel
import z3.y_2

class NotesEntityAction(
    private val navController: y_2,
    private val viewModel: MainViewModel,
) : () -> Unit {
    override fun invoke() {
        navController.openSectionEdit(
            callId = "",
            section = "entity_note",
            entityId = viewModel.screenRepository.selectedEntityId().value,
        )
    }
}
