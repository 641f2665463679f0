/*
 * Action-button callback that forwards a menu item's web target action, with the activity, view
 * model, scope, sheet state and nav controller, to ActionRouter.handleTargetAction.
 */
package app.dashboard

import android.app.Activity
import app.automation.ActionRouter
import app.main.MainViewModel
import androidx.compose.material.ModalBottomSheetState
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavHostController

internal class WebActionLambda(
    private val item: MenuItem,
    private val activity: Activity,
    private val vm: MainViewModel,
    private val coroutineScope: CoroutineScope?,
    private val sheetState: ModalBottomSheetState?,
    private val navController: NavHostController,
    private val refresh: Boolean
) : () -> Unit {
    override fun invoke() {
        // Nothing happens when the item has no web target action; the refresh flag is passed on as
        // setPlaybackFlag.
        item.webTargetAction?.let { action ->
            ActionRouter.handleTargetAction(
                action,
                activity,
                vm,
                coroutineScope,
                sheetState,
                navController,
                setPlaybackFlag = refresh
            )
        }
    }
}
