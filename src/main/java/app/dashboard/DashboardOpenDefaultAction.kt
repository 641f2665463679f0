/*
 * Callback that opens the new-expense dialog on the activity's support fragment manager.
 */
package app.dashboard

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.navigation.ScreenNavigator

internal class DashboardOpenDefaultAction(
    private val activity: Activity,
) : () -> Unit {
    override fun invoke(): Unit {
        // The cast throws ClassCastException unless the activity is a FragmentActivity.
        val activity = activity as FragmentActivity
        val fm = activity.supportFragmentManager
        ScreenNavigator.openNewExpenseDialog(fm)
    }
}
