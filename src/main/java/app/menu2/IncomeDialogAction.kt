/*
 * Shows the new operation dialog preset to the income transaction type, using the fragment manager
 * of the held activity, which must be a FragmentActivity.
 */
package app.menu2

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.navigation.ScreenNavigator
import model.TransactionType

class IncomeDialogAction(private val activity: Activity?): () -> Unit {
    override fun invoke() {
        ScreenNavigator.showNewOperationDialog(
            (activity as FragmentActivity).supportFragmentManager,
            TransactionType.Income
        )
    }
}
