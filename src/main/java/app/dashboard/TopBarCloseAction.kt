package app.dashboard

import app.navigation.ScreenNavigator
import androidx.navigation.NavHostController

/**
 * Close action for the top bar; navigates to the features screen with navController.
 */
internal class TopBarCloseAction(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke(): Unit {
        ScreenNavigator.openFeatures(navController)
    }
}
