package app.dashboard

import app.navigation.ScreenNavigator
import androidx.navigation.NavHostController as y_2

/**
 * Close action for the top bar; navigates to the features screen with navController.
 */
internal class TopBarCloseAction(
    private val navController: y_2,
) : () -> Unit {
    override fun invoke(): Unit {
        ScreenNavigator.openFeatures(navController)
    }
}
