package app.compose.main

import androidx.navigation.NavHostController as y_2

/**
 * Profile refresh handler that forwards to navController.popBackStack().
 */
internal class ProfileRefreshAction(
    private val navController: y_2,
) : Function0<Unit> {
    override fun invoke() {
        navController.popBackStack()
    }
}
