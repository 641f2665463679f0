package app.dashboard

import app.navigation.ScreenNavigator
import androidx.navigation.NavHostController as y_2

/**
 * Short-press action on the timer widget; opens the calendar screen.
 */
internal class DashboardDateRangeAction(
    private val navController: y_2,
) : () -> Unit {
    override fun invoke(): Unit {
        ScreenNavigator.openCalendar(navController)
    }
}
