package app.ceilings.components

import android.content.Context
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.main.MainViewModel
import app.navigation.ScreenNavigator
import app.ui.components.ToolbarStyle
import ceilings.buildMeasurementRow
import ceilings.buildMeasurementsScreen
import ceilings.measurementsFloatingActionButton
import ceilings.measurementsStickyHeader
import kotlinx.coroutines.CoroutineScope
import net.pelrelin.vp.model.MeasurementItem
import net.pelrelin.vp.model.view.OrderView
import java.text.NumberFormat

/*
 * The pieces of the object edit screen (app/ceilings/objects/ObjectEditScreen.kt) under the names it
 * gives them; each is the ceilings screens' own piece (ceilings/CeilingsScreen.kt, CeilingsScreenKt.kt).
 */

/** One measurement of the object as a bordered card (buildMeasurementRow's card form when [asCard]). */
@Composable
fun MeasurementCard(
    item: MeasurementItem,
    format: NumberFormat,
    onClick: (MeasurementItem) -> Unit,
    onLongClick: (MeasurementItem) -> Unit,
    asCard: Boolean = false
) = buildMeasurementRow(item, format, onClick, onLongClick, asCard)

/**
 * The object's measurements as the measurements tab shows them: the list screen without its own
 * toolbar (the object edit screen has the app bar). The controller is the NavHost's, a NavHostController.
 */
@Composable
fun MeasurementsList(
    order: OrderView,
    measurements: List<MeasurementItem>,
    viewModel: MainViewModel,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    navController: NavController
) = buildMeasurementsScreen(
    order = order,
    data = measurements,
    viewModel = viewModel,
    scope = scope,
    scaffoldState = scaffoldState,
    style = ToolbarStyle.Disabled,
    navController = navController as NavHostController
)

/** The totals header of an object: amount, perimeter and area under [title]. */
@Composable
fun ObjectSummary(format: NumberFormat, amount: Double, perimeter: Double, area: Double, title: String) =
    measurementsStickyHeader(numberFormat = format, volume = amount, totalLine = perimeter, totalVolume = area, subtotal = title)

/**
 * The object's floating button: add a measurement (or the limit warning when none may be added).
 * The controller is the NavHost's, a NavHostController.
 */
@Composable
fun ObjectActionButtons(viewModel: MainViewModel, ceilingsObject: OrderView, navController: NavController) =
    measurementsFloatingActionButton(viewModel = viewModel, order = ceilingsObject, navController = navController as NavHostController)

/**
 * Sends the object's report: opens the share menu of the object (all its measurements, with the
 * totals block).
 */
fun sendObjectReport(
    navController: NavController,
    measurements: List<MeasurementItem>,
    context: Context,
    viewModel: MainViewModel?,
    ceilingsObject: OrderView
) {
    navController.navigate(ScreenNavigator.RouteBuilder.shareObjectActionsMenuRoute(ceilingsObject.gId, "", true))
}
