package app.dashboard

import android.content.Context
import app.navigation.openNewTaskEasyEdit
import java.util.Calendar
import androidx.navigation.NavHostController as y_2

/**
 * Opens a new easy-edit task dated to the moment of the click.
 */
internal class DashboardDateRangeSelectAction(
    private val context: Context?,
    private val navController: y_2,
) : () -> Unit {
    override fun invoke(): Unit {
        // With a null context the click does nothing.
        context?.let {
            val d = Calendar.getInstance().time
            openNewTaskEasyEdit(
                navController = navController,
                date = d,
                context = it,
            )
        }
    }
}
