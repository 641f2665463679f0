package app.compose.main

import androidx.navigation.NavHostController as y_2

/**
 * Refresh handler that forwards to navController.popBackStack().
 */
internal class MainUiRefreshAction(
    private val navController: y_2,
) : Function0<Unit> {
    override fun invoke() {
        navController.popBackStack()
    }
}
