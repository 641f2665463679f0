/*
 * Registers the ceilings navigation routes and supplies the composables they render: object,
 * price, manufacturer, dealer and customer lists, plus a button for adding measurements. Each
 * route reads its data from MainViewModel and uses an empty default model or list when nothing is
 * loaded yet. It then passes the shared coroutine scope, scaffold state and NavHostController down
 * to the screen builders. The bottom-sheet routes parse ids from their route arguments and look up
 * the matching item in the view model's current list. They build menu items for it and hand
 * everything to BuildActionsMenu, along with an "id" extra. Price rows go through BuildPriceRow,
 * which puts BuildPriceRowInternal inside a card or renders it directly.
 */
@file:OptIn(com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi::class)
@file:JvmName("CeilingsScreenKt")
@file:JvmMultifileClass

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
import androidx.navigation.NavHostController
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
import app.storage.findActivity
import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturersModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturerModelCompose
import net.pelrelin.pelrelin_features.application.framework.compose.models.PriceViewCompose
import net.pelrelin.pelrelin_features.client.PeopleApi
import net.pelrelin.vp.model.view.OrderView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ListItem
import androidx.compose.material.Text
import androidx.compose.material.icons.filled.Sort
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import app.compose.base.BaseListScreens as BaseComposables
import theme.AppColors
import theme.secondaryTextColor
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.icons.filled.Calculate
import androidx.compose.material.icons.filled.Sell
import androidx.compose.material.icons.filled.Tune
import androidx.compose.ui.graphics.Color
import components.BuildDesignAppBar
import components.buildContentWithHorizontalPager
import app.navigation.ScreenNavigator
import net.pelrelin.pelrelin_features.client.models.sections.Section
import app.res.ids.StringRes
import theme.Colors

/**
 * Adds the "ceilings_object_screen" destination, which shows the filtered ceilings objects under a
 * small toolbar with a back button.
 */
fun NavGraphBuilder.buildGraphCeilingsObjectsScreen(
    viewModel: MainViewModel,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    navController: NavHostController,
    onBackClick: (() -> Unit)?
) {

    composable("ceilings_object_screen") {
        // The filtered list is fetched inside the destination lambda, so it is computed again on
        // every recomposition of this destination, not once when the graph is built.
        val items = getCeilingsObjectsFiltered(viewModel)
        val toolbarStyle: ToolbarStyle = ToolbarStyle.SmallWithBackButton
        // The literal true is passed by position, so its meaning is whatever
        // buildObjectsScreenWithPages assigns to that parameter slot; named arguments start only
        // at navController.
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
    navController: NavHostController
) {
    // The {id} path segment carries the price id; the sheet shows that price's content and its
    // menu items.
    bottomSheet("price_actions_menu/{id}") { entry ->
        val priceId = entry.arguments?.getString("id")?.toLong() ?: 0L

        // The code reads the LiveData value once instead of observing it, so this sheet does not
        // recompose when the price list changes. If no price has the id (including the 0L
        // fallback), it uses a default PriceViewCompose instead.
        val price =
            viewModel.getPriceViews().value?.firstOrNull { it.id == priceId }
                ?: PriceViewCompose()
        val items = viewModel.priceMenuItems(price)

        // The "id" extra sends the resolved price's id as a string to the menu, so it comes from
        // the found or default price, not from the raw route argument.
        BuildActionsMenu(
            viewModel = viewModel,
            content = {
                PriceActionsMenuContent(
                    compose = price,
                    context = context
                ).render()
            },
            menuItems = items,
            scope = scope,
            modalBottomSheetState = modalBottomSheetState,
            navController = navController,
            extra = mutableMapOf("id" to price.id.toString())
        )
    }
}

fun NavGraphBuilder.buildGraphCeilingsProvidersScreen(
    viewModel: MainViewModel,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    navController: NavHostController,
    onBackClick: (() -> Unit)?
) {

    composable("ceilings_providers_screen") {
        // If the manufacturers LiveData has not emitted yet, an empty ManufacturersModel is used,
        // so the screen renders with zero items instead of waiting.
        val m = viewModel.getManufacturersLive().observeAsState().value
            ?: ManufacturersModel()
        val toolbarStyle: ToolbarStyle = ToolbarStyle.SmallWithBackButton
        // The server-side total wins when present. For example, if totalItems is null and items
        // holds 3 entries, the title reads with 3; if totalItems is 40 with the same 3 loaded
        // items, it reads with 40.
        val total = m.totalItems ?: m.items.size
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
    navController: NavHostController,
    isContractor: Boolean,
    onBackClick: (() -> Unit)?
) {
    composable("ceilings_prices_screen") {
        // The initial value is an empty list, so the first frame shows zero prices until the
        // LiveData delivers.
        val items = viewModel.getPriceViews().observeAsState(initial = arrayListOf()).value
        val toolbarStyle: ToolbarStyle = ToolbarStyle.SmallWithBackButton
        // Contractors get the tabbed version (prices plus two manufacturer tabs); everyone else
        // gets only the plain price list.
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
    navController: NavHostController,
    modalBottomSheetState: ModalBottomSheetState,
    context: Context
) {
    // The object id is a path segment, while measurementId and paramBlockTotal are optional query
    // parameters, so links may leave out either of them.
    bottomSheet("share_object_actions_menu/{id}?measurementId={measurementId}&paramBlockTotal={paramBlockTotal}") { entry ->
        val objectId = entry.arguments?.getString("id")?.toInt() ?: 0
        val measurementId = entry.arguments?.getString("measurementId")?.toInt() ?: 0
        // The default is 1, so a link without paramBlockTotal is treated as a single-block object.
        val paramBlockTotal = entry.arguments?.getString("paramBlockTotal")?.toInt() ?: 1
        // Sharing is allowed only when the total is exactly 1. For example, paramBlockTotal=2
        // gives canShare = false, and so does 0.
        val oneBlockLabel = (paramBlockTotal == 1)

        val obj =
            viewModel.getOrderViewLive().value?.firstOrNull { it.id == objectId } ?: OrderView()

        // The measurementId argument goes in as sentCount here and below as the content's
        // position, so one route value drives both.
        val items =
            viewModel.createNoteMenuItems(item = obj, sentCount = measurementId, canShare = oneBlockLabel, scope, modalBottomSheetState, navController)

        BuildActionsMenu(
            viewModel = viewModel,
            content = {
                ShareObjectActionsContent(
                    viewModel = viewModel,
                    position = measurementId
                ).render()
            },
            menuItems = items,
            scope = scope,
            modalBottomSheetState = modalBottomSheetState,
            navController = navController,
            extra = mutableMapOf(
                "id" to obj.id.toString()
            )
        )
    }
}

/**
 * Shows the customers list with the count in the title and a centered add button that starts
 * customer creation from the current context.
 */
@Composable
fun BuildCustomersScreen(
    items: List<PeopleApi>,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    toolbarStyle: ToolbarStyle = ToolbarStyle.LargeSimple,
    navController: NavHostController,
    onBackClick: (() -> Unit)? = null,
) {
    // The context is read during composition and captured by the click lambdas, because they run
    // later outside any composable scope.
    val context = LocalContext.current
    Scaffold(
        topBar = {
            buildDesignAppBar(
                title = stringResource(id = R.string.customers, items.size),
                toolbarStyle = toolbarStyle,
                showSearch = false,
                onBackClick = onBackClick ?: {},
                elevation = 0.dp
            )
        },
        floatingActionButton = {
            buttonWithIcon(
                text = stringResource(id = R.string.add).uppercase(),
                icon = Icons.Filled.Add,
                onClickAction = {
                    OpenCustomerActivityAction(context)()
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

/**
 * Shows the dealers list in the shared base list screen. Row clicks and long clicks go to the
 * Ignore… lambdas, while phone and email taps go to handlers that need an Activity.
 */
@Composable
fun BuildDealersScreen(
    model: ManufacturersModel,
    viewModel: MainViewModel,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    toolbarStyle: ToolbarStyle = ToolbarStyle.LargeSimple,
    navController: NavHostController,
    onBackClick: (() -> Unit)? = null,
) {
    // The Activity comes from the composition context because the number and mail handlers take an
    // Activity, not a plain Context.
    val activity = LocalContext.current.findActivity()
    // As on the providers screen, totalItems takes precedence over the loaded item count in the
    // header.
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
        // Phone and email are shown only when isLimitNumberOfCreating() is false.
        // BuildManufacturerRowItem then negates these flags again into the hide flags of
        // buildManufacturerRow.
        BuildManufacturerRowItem(
            manufacturer = it,
            onClickManufacturer = IgnoreManufacturerModelFirstLambda,
            onLongClick = IgnoreManufacturerModelSecondLambda,
            onNumberClick = NumberClickLambda(viewModel, activity),
            onEmailClick = MailClickLambda(viewModel, activity),
            showPhone = !viewModel.getAppSettings().isLimitNumberOfCreating(),
            showEmail = !viewModel.getAppSettings().isLimitNumberOfCreating()
        )
    }
}

// Price row, optionally wrapped in a card
@Composable
fun <TItem : PriceViewCompose> BuildPriceRow(
    item: TItem,
    onClick: (TItem) -> Unit = {},
    onLongClick: (TItem) -> Unit = {},
    showCard: Boolean = false
) {
    // Read once here and passed down, because BuildPriceRowInternal takes the haptic handle as a
    // parameter instead of reading the CompositionLocal itself.
    val haptic = LocalHapticFeedback.current

    if (showCard) {
        // In card mode the row gets 8.dp of horizontal and 4.dp of vertical outer padding and
        // spans the full width, so cards in a list sit 8.dp apart vertically.
        val rowModifier = Modifier
            .padding(
                start = 8.dp,
                top = 4.dp,
                end = 8.dp,
                bottom = 4.dp
            )
            .fillMaxWidth()

        val cardShape = RoundedCornerShape(8.dp)
        val cardBorder = BorderStroke(1.dp, AppColors.border)

        // A flat card (zero elevation) with an 8.dp rounded 1.dp border; without a card the same
        // inner row is drawn directly, so click behavior is identical in both modes.
        Card(
            modifier = rowModifier,
            shape = cardShape,
            border = cardBorder,
            elevation = 0.dp
        ) {
            BuildPriceRowInternal(onClick, item, haptic, onLongClick)
        }
    } else {
        BuildPriceRowInternal(onClick, item, haptic, onLongClick)
    }

}

// Price row - displays price name and value
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
private fun <TItem : PriceViewCompose> BuildPriceRowInternal(
    onClick: (TItem) -> Unit,
    item: TItem,
    haptic: HapticFeedback,
    onLongClick: (TItem) -> Unit
) {
    // combinedClickable sends taps to onClick and long presses to onLongClick. A long press plays
    // LongPress haptic feedback before the callback runs.
    ListItem(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 0.dp)
            .combinedClickable(
                onClick = { onClick(item) },
                onLongClick = {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    onLongClick(item)
                },
                onClickLabel = null,
                onLongClickLabel = null,
                role = null,
                enabled = true,
            )
    ) {
        Column(
            modifier = Modifier
                .padding(top = 9.dp, bottom = 9.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // item.unit is used directly as an index into this array, so it must lie between 0 and
            // the array size minus 1, or the lookup throws ArrayIndexOutOfBoundsException.
            val units = stringArrayResource(R.array.price_units)

            Text(
                text = item.name,
                fontSize = 16.sp,
                modifier = Modifier
                    .padding(bottom = 4.dp),
                fontFamily = FontFamily(
                    Font(
                        R.font.item_name
                    )
                )
            )
            // The secondary line formats the human-readable value together with the unit label
            // chosen above through the amount_without_currency pattern.
            Text(
                text = stringResource(R.string.amount_without_currency, item.valueHuman, units[item.unit]),
                color = secondaryTextColor(),
                fontSize = 14.sp,
                modifier = Modifier
                    .padding(bottom = 4.dp)
            )
        }
    }
}

// Menu actions: toggles sorting of the prices by name
@Composable
internal fun buildPricesMenuActions(
    viewModel: MainViewModel
) {
    // Each tap flips the prices sort field between "name" and null. Null or blank becomes "name",
    // and any other value, including "name", becomes null.
    IconButton(
        onClick = {
            val orderField = viewModel.pricesFilter.orderField
            if (orderField.isNullOrBlank()) viewModel.pricesFilter.orderField = "name" else viewModel.pricesFilter.orderField = null
            viewModel.apply {
                // The filter is changed before the reload, so reloadPrices sees the new
                // orderField; a reload run first would use the previous sort.
                reloadPrices()
            }
        }
    ) {
        Icon(Icons.Filled.Sort, contentDescription = null)
    }
}

////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//composable screens
//////////////////////////////////////////////////////////////////////////////////////////////////////////

// Prices screen
@Composable
fun BuildPricesScreen(
    items: List<PriceViewCompose>,
    viewModel: MainViewModel,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    toolbarStyle: ToolbarStyle = ToolbarStyle.LargeSimple,
    navController: NavHostController,
    onBack: (() -> Unit)? = null,
    title: String? = null
) {
    val context = LocalContext.current
    // An explicit title replaces the default "total price" header, which is otherwise formatted
    // with the number of items passed in.
    val baseTitle = title ?: stringResource(R.string.total_price, items.size)
    // The sort toggle goes in the counter slot and an "add price" button in the list footer. Each
    // item is drawn as a card row whose tap opens the price and whose long press goes to the
    // actions-menu handler.
    BaseComposables.buildBaseListScreen(
        title = baseTitle,
        items = items,
        style = toolbarStyle,
        leftHamMenu = false,
        scaffoldState = scaffoldState,
        scope = NoOpPriceViewConsumer,
        onBackClick = onBack,
        counterComposable = { buildPricesMenuActions(viewModel) },
        listFooter = {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                buttonWithIcon(
                    text = stringResource(R.string.add_price).uppercase(),
                    icon = Icons.Filled.Add,
                    onClickAction = PriceItemOpener(viewModel, context)
                )
            }
        },
        disableHazeEffect = false,
        screenPadding = 0.dp,
        contentAlignment = FabPosition.Center
    ) { item ->
        BuildPriceRow(
            item = item,
            onClick = PriceItemOpenLambda(context, item),
            onLongClick = PriceActionsMenuLinkHandler(navController),
            showCard = true
        )
    }
}

/**
 * Builds a three-tab pager of prices, manufacturersState2 manufacturers and manufacturersLive
 * manufacturers under one app bar. Each tab title carries its own count.
 */
@Suppress("IfThenToElvis")
@Composable
fun buildPricesScreenWithPages(
    items: List<PriceViewCompose>,
    viewModel: MainViewModel,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    toolbarStyle: ToolbarStyle = ToolbarStyle.LargeSimple,
    navController: NavHostController,
    onBack: (() -> Unit)? = null,
) {
    // sections and contents are parallel lists: the section at index i is the tab for the content
    // at index i, so both must be added in the same order.
    val sections = mutableListOf<Section>()
    val contents = mutableListOf<@Composable () -> Unit>()
    // Both manufacturer sources fall back to an empty model until they emit. Their tab counts use
    // totalItems when set, otherwise the loaded item count.
    val cMdl = viewModel.manufacturersState2.observeAsState().value ?: ManufacturersModel()
    val mMdl = viewModel.manufacturersLive.observeAsState().value ?: ManufacturersModel()
    sections.add(
        Section(
            stringResource(StringRes.prices_tab_title, items.size),
            selectedIcon = Icons.Filled.Calculate,
        )
    )
    sections.add(
        Section(
            stringResource(StringRes.manufacturers_tab_title, cMdl.totalItems ?: cMdl.items.size),
            selectedIcon = Icons.Filled.Tune,
        )
    )
    sections.add(
        Section(
            stringResource(StringRes.manufacturers_live_tab_title, mMdl.totalItems ?: mMdl.items.size),
            selectedIcon = Icons.Filled.Sell,
        )
    )

    // Each page uses ToolbarStyle.Disabled so that only the outer Scaffold's app bar shows above
    // the pager.
    contents.add {
        BuildPricesScreen(
            items,
            viewModel,
            scope,
            scaffoldState,
            ToolbarStyle.Disabled,
            navController,
            onBack
        )
    }
    contents.add {
        buildManufacturersScreen(
            cMdl,
            viewModel,
            scope,
            scaffoldState,
            ToolbarStyle.Disabled,
            navController
        )
    }
    // The third page is the only one that passes the Sell icon, matching its tab's selected icon.
    contents.add {
        buildManufacturersScreen(
            mMdl,
            viewModel,
            scope,
            scaffoldState,
            ToolbarStyle.Disabled,
            navController,
            imageVector = Icons.Filled.Sell
        )
    }

    Scaffold(
        topBar = {
            BuildDesignAppBar(
                toolbarStyle,
                content = if (sections.isNotEmpty()) stringResource(StringRes.prices_screen_title)
                else stringResource(StringRes.prices_screen_title_count, items.size),
                actions = { BuildAppBarContent(viewModel) },
                isSearchEnabled = false,
                isSearchActive = false,
                searchHandler = SearchQueryHandler(viewModel),
                onBack = onBack ?: {},
                bottomPadding = 0.dp
            )
        }
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // userScrollEnabled = false turns off swiping between pages; with no sections the
            // plain price list is shown instead.
            if (sections.isNotEmpty()) {
                buildContentWithHorizontalPager(
                    sections,
                    contents,
                    userScrollEnabled = false
                )
            } else {
                BuildPricesScreen(
                    items,
                    viewModel,
                    scope,
                    scaffoldState,
                    ToolbarStyle.Disabled,
                    navController,
                    onBack
                )
            }
        }
    }
}

/**
 * isExtended picks between a labeled full-width-style button and a compact round FAB. Both run the
 * same check before navigating.
 */
@Composable
fun measurementsFloatingActionButton (
    isExtended: Boolean = true,
    viewModel: MainViewModel,
    order: OrderView,
    navController: NavHostController,
    ) {
    // Warn when the order can't take a measurement, otherwise open the creation menu
    if (isExtended) {
        buttonWithIcon(
            stringResource(StringRes.add_measurement).uppercase(),
            Icons.Filled.Add,
            {
                // If the order cannot take another measurement, syncState is set to true and
                // nothing opens. Otherwise the creation menu opens. The check uses order.id, while
                // navigation uses order.gId.
                if (!viewModel.canAddMeasurement(order.id)) viewModel.syncState.value = true
                else ScreenNavigator.openCreateMeasurementActionsMenu(navController, order.gId)
            }
        )
    }
    else {
        // The compact variant shows only an Add icon in white on the theme's primaryContainer
        // color and has no content description.
        FloatingActionButton(
            onClick = {
                if (!viewModel.canAddMeasurement(order.id)) viewModel.syncState.value = true
                else ScreenNavigator.openCreateMeasurementActionsMenu(navController, order.gId)
            },
            backgroundColor = Colors.primaryContainer,
            contentColor = Color.White,
            content = {
                Icon(
                    Icons.Filled.Add,
                    contentDescription = null
                )
            }
        )
    }
}

/**
 * The dealers list's row: the manufacturer row card, with the call and mail buttons hidden when
 * showPhone or showEmail is false.
 */
@Composable
fun BuildManufacturerRowItem(
    manufacturer: ManufacturerModelCompose,
    onClickManufacturer: (ManufacturerModelCompose) -> Unit = {},
    onLongClick: (ManufacturerModelCompose) -> Unit = {},
    onNumberClick: (ManufacturerModelCompose) -> Unit = {},
    onEmailClick: (ManufacturerModelCompose) -> Unit = {},
    showPhone: Boolean = true,
    showEmail: Boolean = true
) {
    // The callbacks are mapped by position to the row's first to fourth actions. showPhone and
    // showEmail are negated, so a true first or second flag hides that button.
    buildManufacturerRow(
        manufacturer,
        onFirstAction = onClickManufacturer,
        onSecondAction = onLongClick,
        onThirdAction = onNumberClick,
        onFourthAction = onEmailClick,
        firstFlag = !showPhone,
        secondFlag = !showEmail
    )
}

/**
 * The manufacturers route's screen: the manufacturers list of buildManufacturersScreen.
 */
@Composable
fun BuildManufacturersScreen(
    list: ManufacturersModel,
    viewModel: MainViewModel,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    style: ToolbarStyle = ToolbarStyle.LargeSimple,
    navController: NavHostController,
    onBack: (() -> Unit)? = null
) {
    // onBack is forwarded as onBackClick. No title or icon is passed, so
    // buildManufacturersScreen's defaults apply.
    buildManufacturersScreen(list, viewModel, scope, scaffoldState, style, navController = navController, onBackClick = onBack)
}
