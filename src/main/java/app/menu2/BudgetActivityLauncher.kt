/*
 * Opens the activity found for the main budget screen.
 */
package app.menu2

import android.app.Activity
import android.content.Intent
import app.automation.ActionRouter.findActivityClass
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableMobileScreen

class BudgetActivityLauncher(private val activity: Activity?) : () -> Unit {
    override fun invoke() {
        // Lookup is by enum name; a null class or activity means nothing starts.
        findActivityClass(AvailableMobileScreen.MAIN_BUDGET_SCREEN.name)?.let { cls ->
            activity?.startActivity(Intent(activity, cls))
        }
    }
}
