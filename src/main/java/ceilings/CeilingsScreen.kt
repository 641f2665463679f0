package ceilings

import android.content.Context
import androidx.compose.material.FabPosition
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Factory
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.google.accompanist.navigation.material.bottomSheet
import kotlinx.coroutines.CoroutineScope
import app.compose.main.getCeilingsObjectsFiltered
import app.menu.BuildActionsMenu
import app.people.PeopleScreen
import app.compose.base.baseListScreen
import app.main.MainViewModel
import app.res.R
import app.ui.components.buildDesignAppBar
import app.ui.components.buttonWithIcon
import app.ui.components.ToolbarStyle
import app.utils.findActivity
import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturersModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.PriceViewCompose
import net.pelrelin.pelrelin_features.client.PeopleApi
import net.pelrelin.vp.model.view.OrderView

fun NavGraphBuilder.buildGraphCeilingsObjectsScreen(
    viewModel: MainViewModel,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    navController: NavController,
    onBackClick: (() -> Unit)?
) {

    composable("ceilings_object_screen") {
        // Items are filtered by the view model on each recomposition of this destination.
        val items = viewModel.getCeilingsObjectsFiltered()
        val toolbarStyle: ToolbarStyle = ToolbarStyle.SmallWithBackButton
        buildObjectsScreenWithPages(
            items,
            viewModel,
            scope,
            scaffoldState,
            toolbarStyle,
            true,
            navController = navController,
            onBackClick = onBackClick
        )
    }

}
fun NavGraphBuilder.buildGraphCeilingsPriceActionsMenu(
    viewModel: MainViewModel,
    context: Context,
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    navController: NavController
) {
    bottomSheet("price_actions_menu/{id}") { entry ->
        val priceId = entry.arguments?.getString("id")?.toLong() ?: 0L

        // Uses the current value without observing, so if the list is null or lacks the id, the
        // menu is built for an empty PriceViewCompose and passes its id on as the route parameter.
        val price =
            viewModel.getPriceViews().value?.firstOrNull { it.id == priceId }
                ?: PriceViewCompose()
        val items = viewModel.priceMenuItems(price)

        BuildActionsMenu(
            viewModel = viewModel,
            buildHeader = {
                PriceActionsMenuContent(
                    price = price,
                    context = context
                ).render()
            },
            items = items,
            scope = scope,
            sheetState = modalBottomSheetState,
            navController = navController,
            navControllerParams = mapOf("id" to price.id.toString())
        )
    }
}

fun NavGraphBuilder.buildGraphCeilingsProvidersScreen(
    viewModel: MainViewModel,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    navController: NavController,
    onBackClick: (() -> Unit)?
) {

    composable("ceilings_providers_screen") {
        // Before the first LiveData emission the value is null, so an empty ManufacturersModel is
        // rendered until data arrives.
        val m = viewModel.getManufacturersLive().observeAsState().value
            ?: ManufacturersModel()
        val toolbarStyle: ToolbarStyle = ToolbarStyle.SmallWithBackButton
        // Prefers the reported total over the count of loaded items, e.g. totalItems 120 with 20
        // loaded shows 120; only a null total falls back to the list size.
        val total = m.totalItems ?: m.items.size
        // The count is passed as a format argument, so the string resource must accept one.
        val string0 = stringResource(id = R.string.providers, total)
        buildManufacturersScreen(
            m,
            viewModel,
            scope,
            scaffoldState,
            toolbarStyle,
            navController = navController,
            onBackClick = onBackClick,
            title = string0,
            imageVector = Icons.Filled.Factory
        )
    }
}

fun NavGraphBuilder.buildGraphCeilingsPricesScreen(
    viewModel: MainViewModel,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    navController: NavController,
    isContractor: Boolean,
    onBackClick: (() -> Unit)?
) {
    composable("ceilings_prices_screen") {
        // The initial empty list keeps the screen renderable before the first emission.
        val items = viewModel.getPriceViews().observeAsState(initial = arrayListOf()).value
        val toolbarStyle: ToolbarStyle = ToolbarStyle.SmallWithBackButton
        // Contractors get the paged prices screen; everyone else gets the single-list screen with
        // the same arguments.
        if (isContractor) {
            buildPricesScreenWithPages(
                items,
                viewModel,
                scope,
                scaffoldState,
                toolbarStyle,
                navController,
                onBackClick
            )
        } else {
            BuildPricesScreen(
                items,
                viewModel,
                scope,
                scaffoldState,
                toolbarStyle,
                navController,
                onBackClick
            )
        }
    }

}

fun NavGraphBuilder.buildGraphCeilingsShareObjectActionsMenu(
    viewModel: MainViewModel,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    navController: NavController,
    modalBottomSheetState: ModalBottomSheetState,
    context: Context
) {
    // The route has a required id and two optional query arguments; missing optional ones fall
    // back below, and a non-numeric value makes toInt throw.
    bottomSheet("share_object_actions_menu/{id}?measurementId={measurementId}&paramBlockTotal={paramBlockTotal}") { entry ->
        val objectId = entry.arguments?.getString("id")?.toInt() ?: 0
        val measurementId = entry.arguments?.getString("measurementId")?.toInt() ?: 0
        // A missing block count defaults to 1, so the menu then treats the object as having a
        // single block.
        val paramBlockTotal = entry.arguments?.getString("paramBlockTotal")?.toInt() ?: 1
        val oneBlockLabel = (paramBlockTotal == 1)

        // Reads the LiveData's current value once instead of observing it, so an empty or
        // not-yet-loaded list gives a blank OrderView rather than waiting for data.
        val obj =
            viewModel.getOrderViewLive().value?.firstOrNull { it.id == objectId } ?: OrderView()

        val items =
            viewModel.shareObjectMenuItems(obj = obj, measurementType = measurementId, oneBlockLabel = oneBlockLabel, scope, modalBottomSheetState, navController)

        BuildActionsMenu(
            viewModel = viewModel,
            buildHeader = {
                ShareObjectActionsMenuContent(
                    viewModel = viewModel,
                    labelSend = measurementId
                ).render()
            },
            items = items,
            scope = scope,
            sheetState = modalBottomSheetState,
            navController = navController,
            navControllerParams = mapOf(
                "id" to obj.id.toString()
            )
        )
    }
}

/**
 * Lists customers with a header count of the items shown, a centered add button, and long clicks
 * ignored.
 */
@Composable
fun BuildCustomersScreen(
    items: List<PeopleApi>,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    toolbarStyle: ToolbarStyle = ToolbarStyle.LargeSimple,
    navController: NavController,
    onBackClick: (() -> Unit)? = null,
) {
    val context = LocalContext.current
    Scaffold(
        topBar = {
            buildDesignAppBar(
                title = stringResource(id = R.string.customers, items.size),
                toolbarStyle = toolbarStyle,
                showSearch = false,
                onBackClick = onBackClick,
                elevation = 0.dp
            )
        },
        floatingActionButton = {
            buttonWithIcon(
                text = stringResource(id = R.string.add).uppercase(),
                icon = Icons.Filled.Add,
                onClickAction = {
                    OpenCustomerActivityAction(context)
                }
            )
        },
        floatingActionButtonPosition = FabPosition.Center,
        content = {
            PeopleScreen(
                items,
                onItemClick = OpenCustomerLambda(context),
                onItemLongClick = IgnorePeopleLambda,
                onMenuClick = OpenCustomerActionsMenuLambda(navController)
            )
        }
    )
}

@Composable
fun BuildDealersScreen(
    model: ManufacturersModel,
    viewModel: MainViewModel,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    toolbarStyle: ToolbarStyle = ToolbarStyle.LargeSimple,
    navController: NavController,
    onBackClick: (() -> Unit)? = null,
) {
    val activity = LocalContext.current.findActivity()
    // Same total rule as the providers screen: the reported total wins over the loaded item count.
    val total = model.totalItems ?: model.items.size
    baseListScreen(
        header = stringResource(id = R.string.dealers, total),
        list = model.items,
        toolbarStyle = toolbarStyle,
        showSearch = false,
        scaffoldState = scaffoldState,
        onCreate = IgnoreManufacturerModelLambda,
        onBackClick = onBackClick,
        showDivider = false,
        elevation = 0.dp,
    ) {
        BuildManufacturerRowItem(
            manufacturer = it,
            onClickManufacturer = IgnoreManufacturerModelFirstLambda,
            onLongClick = IgnoreManufacturerModelSecondLambda,
            onNumberClick = NumberClickLambda(viewModel, activity),
            onEmailClick = MailClickLambda(viewModel, activity),
            showPhone = !viewModel.getServiceLocator().getRepository().getRights().isRestricted(),
            showEmail = !viewModel.getServiceLocator().getRepository().getRights().isRestricted()
        )
    }
}
