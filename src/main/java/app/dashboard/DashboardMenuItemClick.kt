package app.dashboard

import android.app.Activity
import app.compose.main.handleMenuItemClick
import app.main.MainViewModel
import androidx.compose.material.ModalBottomSheetState as c2_2
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import kotlinx.coroutines.CoroutineScope as l0_2
import androidx.navigation.NavHostController as y_2

/**
 * Click handler bound to a fixed menuItem; the clicked item passed to invoke is ignored.
 */
internal class DashboardMenuItemClick(
    private val menuItem: MenuItem,
    private val activity: Activity,
    private val viewModel: MainViewModel,
    private val scope: l0_2,
    private val sheetState: c2_2,
    private val navController: y_2,
    private val closeAfter: Boolean,
) : (MenuItem) -> Unit {
    override fun invoke(it: MenuItem): Unit {
        // Null args become an empty map, so the handler always gets a non-null map.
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
