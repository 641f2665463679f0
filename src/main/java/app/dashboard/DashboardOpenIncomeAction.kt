/*
 * Callback that shows the new-operation dialog with the Income transaction type on the activity's
 * support fragment manager.
 */
package app.dashboard

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.navigation.ScreenNavigator
import model.TransactionType

internal class DashboardOpenIncomeAction(
    private val activity: Activity,
) : () -> Unit {
    override fun invoke(): Unit {
        // The activity must be a FragmentActivity, or the cast throws.
        val activity = activity as FragmentActivity
        val fm = activity.supportFragmentManager
        val type = TransactionType.Income
        ScreenNavigator.showNewOperationDialog(
            fm,
            type,
        )
    }
}
