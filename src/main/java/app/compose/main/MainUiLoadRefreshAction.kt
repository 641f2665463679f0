/*
 * The Boolean that popBackStack returns, telling whether anything was popped, is discarded.
 */
package app.compose.main

import androidx.navigation.NavHostController

/**
 * Load-refresh handler that forwards to navController.popBackStack().
 */
internal class MainUiLoadRefreshAction(
    private val navController: NavHostController,
) : Function0<Unit> {
    override fun invoke() {
        navController.popBackStack()
    }
}
