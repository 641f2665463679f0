package app.compose.main

import androidx.navigation.NavHostController as y_2

/**
 * Toolbar refresh handler that forwards to navController.popBackStack(), the same call as the
 * other refresh actions.
 */
internal class ToolbarRefreshAction(
    private val navController: y_2,
) : Function0<Unit> {
    override fun invoke() {
        navController.popBackStack()
    }
}
