/*
 * Task select callback that opens the quick edit screen for the chosen task's id.
 */
package app.compose.main

import app.navigation.openTaskEasyEdit
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import androidx.navigation.NavHostController

class SelectTaskLambda(
    private val navController: NavHostController
) : (Task) -> Unit {
    override fun invoke(task: Task) = selectTask(task)

    private fun selectTask(task: Task) {
        navController.openTaskEasyEdit(task.id)
    }
}
