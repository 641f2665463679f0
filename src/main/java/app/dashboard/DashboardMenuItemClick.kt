/*
 * Click callback that hands the shared menu click handler the menu item fixed at construction, not
 * the one it is invoked with. Along with the item it passes the activity, view model, coroutine
 * scope, bottom-sheet state and navigation controller.
 */
package app.dashboard

import android.app.Activity
import app.compose.main.handleMenuItemClick
import app.main.MainViewModel
import androidx.compose.material.ModalBottomSheetState
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavHostController

internal class DashboardMenuItemClick(
    private val menuItem: MenuItem,
    private val activity: Activity,
    private val viewModel: MainViewModel,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val navController: NavHostController,
    private val closeAfter: Boolean,
) : (MenuItem) -> Unit {
    override fun invoke(it: MenuItem): Unit {
        // closeAfter is passed as isSelectable. A menu item with null args gets a fresh empty
        // LinkedHashMap, so the handler never receives null args.
        handleMenuItemClick(
            item = menuItem,
            activity = activity,
            viewModel = viewModel,
            scope = scope,
            modalBottomSheetState = sheetState,
            nav = navController,
            args = menuItem.args ?: LinkedHashMap(),
            isSelectable = closeAfter,
        )
    }
}
