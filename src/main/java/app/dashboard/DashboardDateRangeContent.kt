/*
 * Shows a stopped timer widget spanning the current period, but only once the screen repository
 * reports payments. The period bounds come from periodStart and periodEnd applied to now. A short
 * press opens the calendar, and select opens the new-task editor.
 */
package app.dashboard

import android.content.Context
import androidx.compose.runtime.Composable
import app.dates.periodEnd
import app.dates.periodStart
import app.main.MainViewModel
import app.timer.TimerWidget
import app.res.ids.StringRes
import java.util.Calendar
import u1.i_2
import w.q_2
import androidx.navigation.NavHostController

internal class DashboardDateRangeContent(
    private val viewModel: MainViewModel,
    private val navController: NavHostController,
    private val context: Context?,
) {
    @Composable
    fun renderContent(item: q_2) {
        val value = viewModel.screenRepository.paymentsCount().value
        val havePayments = (value as Number).toInt() > 0
        // With a count of 0 nothing is emitted, so this slot stays empty.
        if (havePayments) {
            val d = Calendar.getInstance().time
            val startTimestamp = periodStart(d)
            val d1 = Calendar.getInstance().time
            val d2 = Calendar.getInstance().time
            val endTimestamp = periodEnd(d2)
            // The widget's content description comes from the timer new-entry string resource.
            val s = i_2.b(StringRes.timer_new_entry)
            TimerWidget(
                startTimestamp = startTimestamp,
                currentTimestamp = d1,
                endTimestamp = endTimestamp,
                isRunning = false,
                short = DashboardDateRangeAction(navController),
                contentDescription = s,
                select = DashboardDateRangeSelectAction(context, navController),
            )
        }
    }
}
