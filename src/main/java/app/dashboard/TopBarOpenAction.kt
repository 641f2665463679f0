package app.dashboard

import app.navigation.ScreenNavigator
import androidx.navigation.NavHostController

/**
 * Short-press action for the top bar open icon; opens search with the shared navController.
 */
internal class TopBarOpenAction(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke(): Unit {
        ScreenNavigator.openSearch(navController)
    }
}
