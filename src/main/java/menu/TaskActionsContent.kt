package menu

import android.content.Context
import androidx.compose.runtime.Composable
import app.main.MainViewModel
import app.tasks.buildTaskRow
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import z3.y_2

/**
 * Task row that wires editing to navigation and the done toggle to the view model.
 */
internal class TaskActionsContent(
    private val task: Task,
    private val navController: y_2,
    private val mainViewModel: MainViewModel,
    private val context: Context
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        buildTaskRow(
            task = task,
            onEdit = TaskEditHandler(navController),
            onToggleDone = TaskToggleHandler(mainViewModel, context)
        )
    }
}
