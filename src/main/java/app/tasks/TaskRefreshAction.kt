package app.tasks

import androidx.navigation.NavHostController

class TaskRefreshAction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        // Each invocation calls popBackStack on the held navController with no guard.
        navController.popBackStack()
    }
}
