/*
 * Callback that starts the activity the action router maps to the main budget screen's enum name.
 */
package app.dashboard

import android.content.Context
import android.content.Intent
import app.automation.ActionRouter
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableMobileScreen

internal class DashboardOpenBudgetAction(
    private val context: Context?,
) : () -> Unit {
    override fun invoke(): Unit {
        val node = AvailableMobileScreen.MAIN_BUDGET_SCREEN.name
        val clazz = ActionRouter.findActivityClass(node)
        // Nothing starts when the router returns no class for that name or when no context is
        // held.
        clazz?.let {
            context?.let { context ->
                val i = Intent(context, it)
                context.startActivity(i)
            }
        }
    }
}
