package app.dashboard

import android.app.Activity
import app.automation.ActionRouter
import app.main.MainViewModel
import f0.Lifecycle
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import sm.CoroutineScope
import z3.CallRecord

/**
 * Handles the row's action button by routing the item's web target action.
 */
internal class WebActionLambda(
    private val item: MenuItem,
    private val activity: Activity,
    private val vm: MainViewModel,
    private val coroutineScope: CoroutineScope?,
    private val lifecycle: Lifecycle?,
    private val callRecord: CallRecord,
    private val refresh: Boolean
) : () -> Unit {
    override fun invoke() {
        // With no web target action the button does nothing.
        item.webTargetAction?.let { action ->
            ActionRouter.handleTargetAction(
                action,
                activity,
                vm,
                coroutineScope,
                lifecycle,
                callRecord,
                refresh = refresh
            )
        }
    }
}
