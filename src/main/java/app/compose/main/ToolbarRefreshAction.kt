package app.compose.main

import androidx.navigation.NavHostController

/**
 * Toolbar refresh handler that forwards to navController.popBackStack(), the same call as the
 * other refresh actions.
 */
internal class ToolbarRefreshAction(
    private val navController: NavHostController,
) : Function0<Unit> {
    override fun invoke() {
        navController.popBackStack()
    }
}
