package ceilings

import android.content.Context
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.main.MainViewModel
import app.menu.MenuComponents
import app.storage.findActivity
import app.ui.components.ToolbarStyle
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import kotlinx.coroutines.CoroutineScope
import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturersModel
import net.pelrelin.pelrelin_features.client.PeopleApi
import net.pelrelin.vp.db.entity.EstimateEntity
import net.pelrelin.vp.model.MeasurementItem
import net.pelrelin.vp.model.view.OrderView

/**
 * Создаём экран добавления потолков
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class)
fun NavGraphBuilder.buildGraphBuildRectangularCeilingScreen(
    viewModel: MainViewModel,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    navController: NavController,
    modalBottomSheetState: ModalBottomSheetState,
    context: Context
) {
    bottomSheet("build_rectangular_ceiling_screen/{id}") { navBackStackEntry ->
        val orderID = navBackStackEntry.arguments?.getString("id")?.toInt() ?: 0
        val focusRequester = remember { FocusRequester() }
        // Reads the current LiveData value once, without observing it, so an order loaded after
        // the sheet opens is not picked up; with no match an empty OrderView() is shown instead.
        val order = viewModel.orders.value?.find { it.id == orderID } ?: OrderView()
        // Both fields start empty with the cursor at 0 and survive recomposition through remember,
        // but are reset when this destination leaves composition.
        var textState1 = remember { mutableStateOf(TextFieldValue("", TextRange(0))) }
        var textState2 = remember { mutableStateOf(TextFieldValue("", TextRange(0))) }
        // The back-stack id is rebuilt from order.id, so when no order matched, the id passed on
        // is the default OrderView's, not the one requested.
        MenuComponents.BuildBottomSheet(
            modalBottomSheetState = modalBottomSheetState,
            navController = navController,
            viewModel = viewModel,
            navBackStackEntryID = mapOf("id" to order.id.toString()),
            sheetContent = {
                CeilingsRectangularContent(focusRequester, textState1, textState2, viewModel, order, navController)
            },
            sheetContentMenuItem = { BuildItemContent(viewModel = viewModel) },
            scope = scope
        )
        // Move input focus into the sheet once it is shown
        LaunchedEffect(Unit) {
            // Runs once per entry into the sheet, since the key Unit never changes; the focus
            // requester must already be attached inside the sheet content or the request fails.
            focusRequester.requestFocus()
        }
    }
}

@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class)
fun NavGraphBuilder.buildGraphCeilingsCreateMeasurementActionsMenu(
    viewModel: MainViewModel,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    navController: NavController,
    modalBottomSheetState: ModalBottomSheetState,
    context: Context
) {
    bottomSheet("create_measurement_actions_menu/{id}") { navBackStackEntry ->
        val orderID = navBackStackEntry.arguments?.getString("id")?.toInt() ?: 0
        // Same one-shot lookup as the rectangular ceiling sheet: an unknown id yields an empty
        // OrderView() and the menu is built for it.
        val order = viewModel.orders.value?.find { it.id == orderID } ?: OrderView()
        val list = viewModel.getCreateMeasurementMenuItems(
            order = order,
            scope = scope,
            modalBottomSheetState = modalBottomSheetState,
            navController = navController
        )
        MenuComponents.BuildActionsMenu(
            viewModel = viewModel,
            targetContent = { CreateMeasurementMenuItem(viewModel = viewModel) },
            buildItems = list,
            scope = scope,
            modalBottomSheetState = modalBottomSheetState,
            navController = navController,
            navBackStackEntryID = mapOf("id" to order.id.toString())
        )
    }
}

@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class)
fun NavGraphBuilder.buildGraphCeilingsCustomersActionsMenu(
    viewModel: MainViewModel,
    context: Context,
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    navController: NavController
) {
    // The customer id is parsed as Long, unlike the Int order ids; a missing argument falls back
    // to 0L.
    bottomSheet("customer_actions_menu/{id}") { navBackStackEntry ->
        val customerId = navBackStackEntry.arguments?.getString("id")?.toLong() ?: 0L
        // Placeholder customer with id -1 when none matches
        val customer = viewModel.customers.value?.find { it.id == customerId }
            ?: PeopleApi(-1L, null, null, null, null, null)
        // Menu items are built even for the placeholder customer, so getCustomerMenuItems must
        // accept id -1 with all other fields null.
        val list = viewModel.getCustomerMenuItems(customer)
        // This sheet passes the phone number under the key "number" instead of "id"; a null number
        // becomes an empty string.
        MenuComponents.BuildActionsMenu(
            viewModel = viewModel,
            targetContent = { CustomersActionsMenu(customer = customer, context = context) },
            buildItems = list,
            scope = scope,
            modalBottomSheetState = modalBottomSheetState,
            navController = navController,
            navBackStackEntryID = mapOf("number" to (customer.phoneNumber ?: ""))
        )
    }
}

fun NavGraphBuilder.buildGraphCeilingsCustomersScreen(
    viewModel: MainViewModel,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    navController: NavController,
    onBack: () -> Unit
) {
    // observeAsState makes the screen recompose when the customer list changes; until the first
    // value arrives an empty list is shown.
    composable(route = "ceilings_customers_screen") {
        BuildCustomersScreen(
            list = viewModel.customers.observeAsState().value?.toMutableList() ?: mutableListOf(),
            scope = scope,
            scaffoldState = scaffoldState,
            style = ToolbarStyle.SmallWithBackButton,
            navController = navController,
            onBack = onBack
        )
    }
}

fun NavGraphBuilder.buildGraphCeilingsDealersScreen(
    viewModel: MainViewModel,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    navController: NavController,
    onBack: () -> Unit
) {
    // Until the first value arrives an empty ManufacturersModel() is shown, and later values
    // trigger recomposition.
    composable("ceilings_dealers_screen") { navBackStackEntry ->
        val list = viewModel.dealers.observeAsState().value ?: ManufacturersModel()

        BuildDealersScreen(
            list = list,
            viewModel = viewModel,
            scope = scope,
            scaffoldState = scaffoldState,
            style = ToolbarStyle.SmallWithBackButton,
            navController = navController,
            onBack = onBack
        )
    }
}

@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class)
fun NavGraphBuilder.buildGraphCeilingsEstimateActionsMenu(
    viewModel: MainViewModel,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    navController: NavController,
    modalBottomSheetState: ModalBottomSheetState,
    context: Context
) {
    bottomSheet("estimate_actions_menu/{id}") { navBackStackEntry ->
        findActivity(LocalContext.current)
        // Estimate ids are compared as strings, so a missing argument, being "", matches no
        // estimate and falls back to EstimateEntity().
        val strEstimateID = navBackStackEntry.arguments?.getString("id") ?: ""
        // Like the other action menus, this reads the LiveData value once and does not observe it.
        val estimate = viewModel.estimates.value?.find { it.id.toString() == strEstimateID } ?: EstimateEntity()
        val list = viewModel.getEstimateMenuItems(estimate = estimate)
        MenuComponents.BuildActionsMenu(
            viewModel = viewModel,
            targetContent = {
                EstimateActionsMenuContent(viewModel = viewModel, estimate = estimate)
            },
            buildItems = list,
            scope = scope,
            modalBottomSheetState = modalBottomSheetState,
            navController = navController,
            navBackStackEntryID = mapOf("id" to estimate.id.toString())
        )
    }
}

fun NavGraphBuilder.buildGraphCeilingsManufacturersScreen(
    viewModel: MainViewModel,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    navController: NavController,
    onBack: () -> Unit
) {
    // Same shape as the dealers screen but backed by the manufacturers LiveData.
    composable("ceilings_manufacturers_screen") { navBackStackEntry ->
        val list = viewModel.manufacturers.observeAsState().value ?: ManufacturersModel()

        BuildManufacturersScreen(
            list = list,
            viewModel = viewModel,
            scope = scope,
            scaffoldState = scaffoldState,
            style = ToolbarStyle.SmallWithBackButton,
            navController = navController,
            onBack = onBack
        )
    }
}

@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class)
fun NavGraphBuilder.buildGraphCeilingsMeasurementActionsMenu(
    viewModel: MainViewModel,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    navController: NavController,
    modalBottomSheetState: ModalBottomSheetState,
    context: Context
) {
    bottomSheet("measurement_actions_menu/{id}") { navBackStackEntry ->
        findActivity(LocalContext.current)
        // Measurements are matched on the string field gId, so no numeric parsing can throw here;
        // a missing id becomes "".
        val strMeasurementId = navBackStackEntry.arguments?.getString("id") ?: ""
        // With no match an empty MeasurementItem() is used, and its gId is what gets passed on as
        // the back-stack id.
        val measurement = viewModel.measurements.value?.find { it.gId == strMeasurementId } ?: MeasurementItem()
        val list = viewModel.getMeasurementMenuItems(measurement = measurement)
        MenuComponents.BuildActionsMenu(
            viewModel = viewModel,
            targetContent = {
                MeasurementActionsMenuContent(measurement = measurement, navController = navController)
            },
            buildItems = list,
            scope = scope,
            modalBottomSheetState = modalBottomSheetState,
            navController = navController,
            navBackStackEntryID = mapOf("id" to measurement.gId)
        )
    }
}

@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class)
fun NavGraphBuilder.buildGraphCeilingsObjectActionsMenu(
    viewModel: MainViewModel,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    navController: NavController,
    modalBottomSheetState: ModalBottomSheetState,
    context: Context
) {
    bottomSheet("object_actions_menu/{id}") { navBackStackEntry ->
            val objectID = navBackStackEntry.arguments?.getString("id")?.toInt() ?: 0
            // The object menu looks up the same orders list as the measurement sheets, keyed by an
            // Int id that falls back to 0.
            val order = viewModel.orders.value?.find { it.id == objectID } ?: OrderView()
            val list = viewModel.getObjectMenuItems(
                order = order
            )
            MenuComponents.BuildActionsMenu(
                viewModel = viewModel,
                targetContent = {
                    OrderActionsMenuContent(order = order, navController = navController)
                },
                buildItems = list,
                scope = scope,
                modalBottomSheetState = modalBottomSheetState,
                navController = navController,
                navBackStackEntryID = mapOf("id" to order.id.toString())
            )
    }
}
