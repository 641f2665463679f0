package app.compose.main

import androidx.navigation.NavHostController

/**
 * Profile refresh handler that forwards to navController.popBackStack().
 */
internal class ProfileRefreshAction(
    private val navController: NavHostController,
) : Function0<Unit> {
    override fun invoke() {
        navController.popBackStack()
    }
}
