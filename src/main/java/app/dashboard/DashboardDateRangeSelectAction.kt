/*
 * Callback that opens the new-task quick editor preset to the current moment, which is read when
 * the callback is invoked.
 */
package app.dashboard

import android.content.Context
import app.navigation.openNewTaskEasyEdit
import java.util.Calendar
import androidx.navigation.NavHostController

internal class DashboardDateRangeSelectAction(
    private val context: Context?,
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke(): Unit {
        // Does nothing when no context is held.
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
