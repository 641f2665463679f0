package app.compose.main

import androidx.navigation.NavHostController

/**
 * Refresh handler that forwards to navController.popBackStack().
 */
internal class MainUiRefreshAction(
    private val navController: NavHostController,
) : Function0<Unit> {
    override fun invoke() {
        navController.popBackStack()
    }
}
