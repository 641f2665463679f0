package app.menu2

import android.app.Activity
import app.navigation.openNewTaskEasyEdit
import java.util.Calendar
import androidx.navigation.NavHostController

class CalendarTodayAction(
    private val activity: Activity?,
    private val navController: NavHostController?,
) : () -> Unit {
    override operator fun invoke() {
        // Does nothing without an activity; with one, navController must be non-null or this throws.
        activity?.let { currentActivity ->
            openNewTaskEasyEdit(
                navController = navController!!,
                date = Calendar.getInstance().time,
                activity = currentActivity
            )
        }
    }
}
