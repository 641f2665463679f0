@file:JvmName("MenuItemActions")

package app.menu

import android.app.Activity
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavHostController
import app.automation.ActionRouter.handleTargetAction
import app.automation.ActionRouter.openMenuItem
import app.main.MainViewModel
import kotlinx.coroutines.CoroutineScope
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem

/**
 * A tap on a menu item of a sheet: its mobile target action is routed with the sheet's [extra]
 * arguments; an item without one runs its own click (actionPayload: the view model's sheet items, such as
 * the create-measurement sheet's, carry a lambda and no target).
 */
@OptIn(ExperimentalMaterialApi::class)
fun MenuItem.onItemSelected(
    activity: Activity?,
    viewModel: MainViewModel,
    scope: CoroutineScope?,
    sheetState: ModalBottomSheetState?,
    navController: NavHostController?,
    extra: Map<String, String>,
    isItemSelectable: Boolean
) {
    val target = mobileTargetAction ?: return run { actionPayload?.invoke() }
    handleTargetAction(target, activity, viewModel, scope, sheetState, navController, extra, isItemSelectable)
}

/**
 * The item's action button: its payload runs, or else its button target is opened like a link
 * item's target.
 */
fun MenuItem.deleteAction(activity: Activity?) {
    val payload = onClickActionButtonPayload
    if (payload != null) {
        payload()
        return
    }
    val target = actionButtonTargetAction ?: return
    openMenuItem(copy(webTargetAction = target), activity)
}
