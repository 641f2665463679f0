package app.menu2

import android.app.Activity
import app.navigation.openNewTaskEasyEdit
import java.util.Calendar
import androidx.navigation.NavHostController as CallRecord

class CalendarTodayAction(
    private val activity: Activity?,
    private val callRecord: CallRecord?,
) : () -> Unit {
    override operator fun invoke() {
        // Does nothing without an activity; with one, callRecord must be non-null or this throws.
        activity?.let { currentActivity ->
            openNewTaskEasyEdit(
                callRecord = callRecord!!,
                date = Calendar.getInstance().time,
                activity = currentActivity
            )
        }
    }
}
