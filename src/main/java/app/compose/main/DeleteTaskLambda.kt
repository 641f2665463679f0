package app.compose.main

import app.navigation.openTaskActionsMenu
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import androidx.navigation.NavHostController as y_2

class DeleteTaskLambda(
    private val navController: y_2
) : (Task) -> Unit {
    override fun invoke(task: Task) = deleteTask(task)

    private fun deleteTask(task: Task) {
        // Nothing is deleted here; the menu opened for task.id handles it.
        navController.openTaskActionsMenu(task.id)
    }
}
