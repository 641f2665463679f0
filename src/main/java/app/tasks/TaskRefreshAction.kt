package app.tasks

import androidx.navigation.NavHostController as y_2

class TaskRefreshAction(
    private val navController: y_2
) : () -> Unit {
    override fun invoke() {
        // Each invocation calls popBackStack on the held navController with no guard.
        navController.popBackStack()
    }
}
