/*
 * Composable section that lists the tasks of the person in the shared reference, converted with
 * toView. The list is embedded, shows subtasks and has its toolbar disabled. Each task action goes
 * to its own callback: select opens quick edit, complete toggles the done state, delete opens the
 * actions menu, and share opens the shared entity menu.
 */
package app.compose.main

import android.content.Context
import androidx.compose.runtime.Composable
import app.compose.tasks.buildTasksListDefault
import app.ui.components.ToolbarStyle
import app.main.MainViewModel
import kotlin.jvm.internal.Ref
import net.pelrelin.pelrelin_features.client.PeopleApi
import net.pelrelin.pelrelin_features.client.extensions.toView
import androidx.navigation.NavHostController

class TasksSection(
    private val peopleRef: Ref.ObjectRef<PeopleApi>,
    private val navController: NavHostController,
    private val viewModel: MainViewModel,
    private val context: Context
) {
    @Composable
    fun tasksContent() {
        // The tasks are read from the reference each time this function composes, and new callback
        // objects are built on every pass.
        buildTasksListDefault(
            tasks = peopleRef.element.tasks.toView(),
            showSubtasks = true,
            embedded = true,
            onTaskSelect = SelectTaskLambda(navController),
            onTaskComplete = CompleteTaskLambda(viewModel, context),
            onTaskDelete = DeleteTaskLambda(navController),
            onShare = ShareTaskLambda(peopleRef, navController, context),
            toolbarStyle = ToolbarStyle.Disabled
        )
    }
}
