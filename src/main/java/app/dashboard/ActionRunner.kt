/*
 * Wraps opening the features screen as a () -> Unit callback that passes the nullable controller
 * to ScreenNavigator.
 */
package app.dashboard

import app.navigation.ScreenNavigator
import androidx.navigation.NavHostController

internal class ActionRunner(private val navController: NavHostController?) : () -> Unit {
    override fun invoke() {
        openFeatures()
    }

    fun openFeatures() {
        ScreenNavigator.openFeatures(navController)
    }
}
