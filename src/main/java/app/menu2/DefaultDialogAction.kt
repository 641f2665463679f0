/*
 * Opens the new expense dialog on the held activity, which must be a non-null FragmentActivity for
 * the cast.
 */
package app.menu2

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.navigation.ScreenNavigator

class DefaultDialogAction(private val activity: Activity?): () -> Unit {
    override fun invoke() {
        ScreenNavigator.openNewExpenseDialog((activity as FragmentActivity).supportFragmentManager)
    }
}
