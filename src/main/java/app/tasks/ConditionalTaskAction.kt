/*
 * Zero-argument action that opens the folders menu with "task" only when the screen repository
 * reports folders enabled.
 */
package app.tasks

import app.main.MainViewModel
import app.navigation.openFoldersMenu
import z3.y_2

class ConditionalTaskAction(
    private val viewModel: MainViewModel,
    private val navController: y_2
) : () -> Unit {
    override fun invoke() {
        if (viewModel.screenRepository.foldersEnabled().value as Boolean) openFoldersMenu(navController, "task")
    }
}
