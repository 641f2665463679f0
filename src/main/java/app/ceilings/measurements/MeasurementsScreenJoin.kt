package app.ceilings.measurements

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.main.MainViewModel
import app.ui.components.ToolbarStyle
import kotlinx.coroutines.CoroutineScope
import net.pelrelin.vp.model.MeasurementItem
import net.pelrelin.vp.model.view.OrderView

/**
 * The object's measurements list under the package and argument names that the object edit
 * screen's measurements tab (app.ceilings.objects.ObjectEditContent) calls: ceilings'
 * buildMeasurementsScreen.
 */
@Composable
fun buildMeasurementsScreen(
    order: OrderView,
    items: List<MeasurementItem>,
    viewModel: MainViewModel,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    toolbarStyle: ToolbarStyle,
    navController: NavHostController
) = ceilings.buildMeasurementsScreen(order, items, viewModel, scope, scaffoldState, toolbarStyle, navController)
