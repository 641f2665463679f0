/*
 * Composable content that draws one task row. A click opens the task_easy_edit_screen route
 * through TaskEditHandler, and checking the row flips the task's done state through
 * TaskToggleHandler.
 */
package menu

import android.content.Context
import androidx.compose.runtime.Composable
import app.main.MainViewModel
import app.tasks.TaskRow as buildTaskRow
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import androidx.navigation.NavHostController

internal class TaskActionsContent(
    private val task: Task,
    private val navController: NavHostController,
    private val mainViewModel: MainViewModel,
    private val context: Context
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        buildTaskRow(
            task = task,
            onClick = TaskEditHandler(navController),
            onCheck = TaskToggleHandler(mainViewModel, context)
        )
    }
}
