/*
 * Callback that opens the calendar screen through the screen navigator with the held navigation
 * controller.
 */
package app.dashboard

import app.navigation.ScreenNavigator
import androidx.navigation.NavHostController

internal class DashboardDateRangeAction(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke(): Unit {
        ScreenNavigator.openCalendar(navController)
    }
}
