package app.dashboard

import app.navigation.ScreenNavigator
import androidx.navigation.NavHostController as y_2

/**
 * Short-press action for the top bar open icon; opens search with the shared navController.
 */
internal class TopBarOpenAction(
    private val navController: y_2,
) : () -> Unit {
    override fun invoke(): Unit {
        ScreenNavigator.openSearch(navController)
    }
}
