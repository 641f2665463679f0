/*
 * Check callback that sets a task's done state to the opposite of its completed flag, then calls
 * notifyTasksChanged with the stored context. For example, a completed task is passed as false.
 */
package menu

import android.content.Context
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import app.widgets.notifyTasksChanged

internal class TaskToggleHandler(
    private val mainViewModel: MainViewModel,
    private val context: Context
) : (Task) -> Unit {
    override fun invoke(it: Task) {
        mainViewModel.toggleTaskDone(it.id, !it.completed)
        notifyTasksChanged(context)
    }
}
