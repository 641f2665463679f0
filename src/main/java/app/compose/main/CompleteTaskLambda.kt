/*
 * Task callback that flips a task's done state in the view model and then notifies the task
 * widgets through onTasksChanged.
 */
package app.compose.main

import android.content.Context
import app.main.MainViewModel
import app.widgets.notifyTasksChanged as onTasksChanged
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task

class CompleteTaskLambda(
    private val viewModel: MainViewModel,
    private val context: Context
) : (Task) -> Unit {
    override fun invoke(task: Task) = completeTask(task)

    private fun completeTask(task: Task) {
        // The opposite of the current flag is passed, so a completed task is reopened.
        viewModel.toggleTaskDone(task.id, !task.completed)
        onTasksChanged(context)
    }
}
