/*
 * Composes the measurements screen for the current order with the toolbar disabled, passing
 * through the items, view model, coroutine scope, scaffold state and navigation controller
 * unchanged.
 */
package app.ceilings.objects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import app.ceilings.measurements.buildMeasurementsScreen
import app.main.MainViewModel
import app.ui.components.ToolbarStyle
import androidx.compose.material.ScaffoldState
import net.pelrelin.vp.model.MeasurementItem
import net.pelrelin.vp.model.view.OrderView
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavHostController

class ObjectEditContent(
    private val orderState: State<OrderView>,
    private val items: List<MeasurementItem>,
    private val viewModel: MainViewModel,
    private val scope: CoroutineScope,
    private val scaffoldState: ScaffoldState,
    private val navController: NavHostController
) {
    @Composable
    fun buildContent() {
        // The delegated read goes through orderState.value, so Compose tracks the state and
        // rebuilds the screen when a new OrderView is set.
        val order by orderState
        // ToolbarStyle.Disabled is fixed here, so callers cannot turn the toolbar on through this
        // class.
        buildMeasurementsScreen(
            order = order,
            items = items,
            viewModel = viewModel,
            scope = scope,
            scaffoldState = scaffoldState,
            toolbarStyle = ToolbarStyle.Disabled,
            navController = navController
        )
    }
}
