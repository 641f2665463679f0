/*
 * Task delete callback that does not delete the task directly; it opens the task actions menu for
 * the task's id instead.
 */
package app.compose.main

import app.navigation.openTaskActionsMenu
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import androidx.navigation.NavHostController

class DeleteTaskLambda(
    private val navController: NavHostController
) : (Task) -> Unit {
    override fun invoke(task: Task) = deleteTask(task)

    private fun deleteTask(task: Task) {
        navController.openTaskActionsMenu(task.id)
    }
}
