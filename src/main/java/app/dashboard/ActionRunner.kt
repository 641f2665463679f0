package app.dashboard

import app.navigation.ScreenNavigator
import androidx.navigation.NavHostController as y_2

/**
 * A nullable navController is passed straight through to ScreenNavigator.openFeatures.
 */
internal class ActionRunner(private val navController: y_2?) : () -> Unit {
    override fun invoke() {
        openFeatures()
    }

    fun openFeatures() {
        ScreenNavigator.openFeatures(navController)
    }
}
