/*
 * Handles a menu item tap in three steps. It merges the captured item's args into the shared
 * menuArgs map, then delegates to handleMenuItemClick with the captured activity, view model,
 * scope, sheet state, nav controller and flag, and finally runs the item's optional action
 * payload.
 */
package app.menu

import android.app.Activity
import app.compose.main.handleMenuItemClick
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import androidx.navigation.NavHostController

class MenuItemClickHandler(
    private val item: MenuItem,
    private val activity: Activity,
    private val viewModel: MainViewModel,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val navController: NavHostController,
    private val menuArgs: MutableMap<String, String>,
    private val flag: Boolean
) : (MenuItem) -> Unit {
    override fun invoke(item1: MenuItem) = onItemSelected(item1)

    fun onItemSelected(item1: MenuItem) {
        // The merge happens before handleMenuItemClick is called, and the item's values replace
        // any existing entries under the same keys. A null args map leaves menuArgs unchanged.
        item.args?.let { menuArgs.putAll(it) }
        handleMenuItemClick(
            item, activity, viewModel, scope, sheetState, navController, menuArgs, flag
        )
        // The payload runs last and is skipped when it is null.
        item.actionPayload?.invoke()
    }
}
