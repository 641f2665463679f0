/*
 * Callback that navigates to the task_easy_edit_screen route, building it from the task's id
 * rather than from a guid.
 */
package menu

import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import androidx.navigation.NavHostController as y_2

internal class TaskEditHandler(
    private val navController: y_2
) : (Task) -> Unit {
    override fun invoke(it: Task) {
        // Navigates to the route with default options
        navController.navigate("task_easy_edit_screen/${it.id}")
    }
}
