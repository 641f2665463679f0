/*
 * Registers the ceilings-related navigation destinations and draws the order, measurement,
 * manufacturer and dealer lists they show. Each NavGraphBuilder extension adds one route. It reads
 * an id from the back-stack arguments, looks the matching record up in MainViewModel's current
 * data and falls back to an empty record when none matches. It then hands that record to a shared
 * bottom-sheet, actions-menu or list-screen builder. The list screens pass each item to row
 * composables defined here (manufacturer, measurement and order cards). A bordered summary header
 * shows a formatted amount above two totals. buildObjectsScreenWithPages builds parallel section
 * and content lists and shows them either as one pager page per order status or as a single list,
 * depending on the grouping setting.
 */
@file:JvmName("CeilingsScreenKt")
@file:JvmMultifileClass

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
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.main.MainViewModel
import app.menu.BuildActionsMenu
import app.menu.BuildBottomSheet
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
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ListItem
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Email
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.base.buildBaseListScreen
import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturerModelCompose
import res.R
import theme.AppTheme
import java.text.NumberFormat
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.FabPosition
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import net.pelrelin.pelrelin_features.client.models.sections.Section
import theme.AppColors
import theme.OrderStyles
import theme.accentTextColor
import theme.commentTextColor
import android.text.format.DateUtils
import androidx.compose.ui.res.stringArrayResource
import app.compose.StatusStyles
import theme.AppPalette
import theme.descriptionTextColor
import app.util.AddressFormatter
import androidx.compose.runtime.currentComposer
import app.navigation.ScreenNavigator
import app.storage.BrowserLauncher
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Scaffold
import androidx.compose.ui.unit.Dp
import app.res.ids.StringRes
import app.ui.components.BuildDesignAppBar
import app.ui.components.BuildEmptyView
import app.ui.components.buttonWithIcon
import app.ui.components.buildContentWithHorizontalPager
import app.compose.base.BaseComposables
import orders.OrderSource
import net.pelrelin.vp.model.view.calcTotalAmount
import net.pelrelin.vp.model.view.calcTotalArea
import net.pelrelin.vp.model.view.calcTotalPerimeter
import androidx.compose.material.Surface
import theme.valueTextColor
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Circle
import androidx.compose.material.icons.filled.Star
import androidx.compose.foundation.layout.fillMaxSize

/**
 * Создаём экран добавления потолков
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class)
fun NavGraphBuilder.buildGraphBuildRectangularCeilingScreen(
    viewModel: MainViewModel,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    navController: NavHostController,
    modalBottomSheetState: ModalBottomSheetState,
    context: Context
) {
    // Bottom sheet for the rectangular ceiling form; the {id} segment carries the order id as a
    // string, which is parsed as an Int below, and a missing argument falls back to 0.
    bottomSheet("build_rectangular_ceiling_screen/{id}") { navBackStackEntry ->
        val orderID = navBackStackEntry.arguments?.getString("id")?.toInt() ?: 0
        // Remembered so the same requester survives recomposition; it is handed to the sheet body
        // and focused once by the effect at the end.
        val focusRequester = remember { FocusRequester() }
        // Reads the current order list once and picks the order with the parsed id; when the list
        // is null or holds no match, an empty OrderView() is used so the sheet can still be drawn.
        val order = viewModel.getOrderViews().value?.find { it.id == orderID } ?: OrderView()
        // Both text fields start empty with the cursor at 0; remember keeps the typed text across
        // recompositions of this destination.
        var textState1 = remember { mutableStateOf(TextFieldValue("", TextRange(0))) }
        var textState2 = remember { mutableStateOf(TextFieldValue("", TextRange(0))) }
        // The body gets each text state wrapped in its own Ref.ObjectRef holder, so the content
        // sees one mutable holder per field. extra passes the order id on as a string to the
        // shared sheet builder.
        BuildBottomSheet(
            modalBottomSheetState = modalBottomSheetState,
            navController = navController,
            viewModel = viewModel,
            extra = mutableMapOf("id" to order.id.toString()),
            body = {
                CeilingsRectangularContent(focusRequester, kotlin.jvm.internal.Ref.ObjectRef<androidx.compose.runtime.MutableState<TextFieldValue>>().apply { element = textState1 }, kotlin.jvm.internal.Ref.ObjectRef<androidx.compose.runtime.MutableState<TextFieldValue>>().apply { element = textState2 }, viewModel, order, navController).Content()
            },
            content = { BuildItemContent(viewModel = viewModel).buildItemContent() },
            scope = scope
        )
        // Move input focus into the sheet once it is shown
        LaunchedEffect(Unit) {
            // requestFocus needs the content to have attached focusRequester to a focus target by
            // the time this runs, or Compose throws; keyed on Unit, it runs only when this
            // destination first enters composition.
            focusRequester.requestFocus()
        }
    }
}

@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class)
fun NavGraphBuilder.buildGraphCeilingsCreateMeasurementActionsMenu(
    viewModel: MainViewModel,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    navController: NavHostController,
    modalBottomSheetState: ModalBottomSheetState,
    context: Context
) {
    // Actions menu shown when a measurement is being created for an order; the {id} argument is
    // parsed as an Int order id, with 0 when it is absent.
    bottomSheet("create_measurement_actions_menu/{id}") { navBackStackEntry ->
        val orderID = navBackStackEntry.arguments?.getString("id")?.toInt() ?: 0
        // Same lookup as the ceiling sheet: find by order id in the current order list, or use an
        // empty OrderView().
        val order = viewModel.getOrderViews().value?.find { it.id == orderID } ?: OrderView()
        // The menu entries come from the view model and get the scope, sheet state and nav
        // controller, so that the entries themselves can close the sheet or navigate.
        val list = viewModel.buildOrderMenu(
            item = order,
            scope = scope,
            modalBottomSheetState = modalBottomSheetState,
            navController = navController
        )
        // The header content and the entry list are drawn by the shared BuildActionsMenu; extra
        // forwards the order id as a string.
        BuildActionsMenu(
            viewModel = viewModel,
            content = { CreateMeasurementMenuItem(viewModel = viewModel).BuildMenuItem() },
            menuItems = list,
            scope = scope,
            modalBottomSheetState = modalBottomSheetState,
            navController = navController,
            extra = mutableMapOf("id" to order.id.toString())
        )
    }
}

@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class)
fun NavGraphBuilder.buildGraphCeilingsCustomersActionsMenu(
    viewModel: MainViewModel,
    context: Context,
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    navController: NavHostController
) {
    // Customer actions sheet; here the id is parsed as a Long, because customer ids are compared
    // against PeopleApi.id as Long, and a missing argument gives 0L.
    bottomSheet("customer_actions_menu/{id}") { navBackStackEntry ->
        val customerId = navBackStackEntry.arguments?.getString("id")?.toLong() ?: 0L
        // Placeholder customer with id -1 when none matches
        val customer = viewModel.people2.value?.find { it.id == customerId }
            ?: PeopleApi(-1L, null, null, null, null, null)
        // The menu entries are built from whichever customer was resolved, including the
        // placeholder.
        val list = viewModel.buildPeopleMenu(customer)
        // extra carries the customer's phone number under "number", or an empty string when the
        // customer has none, for the menu builder to use.
        BuildActionsMenu(
            viewModel = viewModel,
            content = { CustomersActionsMenu(api = customer, context = context).BuildMenuItem() },
            menuItems = list,
            scope = scope,
            modalBottomSheetState = modalBottomSheetState,
            navController = navController,
            extra = mutableMapOf("number" to (customer.phoneNumber ?: ""))
        )
    }
}

/**
 * Plain (non-sheet) destination listing customers with a small toolbar and a back button wired to
 * onBack.
 */
fun NavGraphBuilder.buildGraphCeilingsCustomersScreen(
    viewModel: MainViewModel,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    navController: NavHostController,
    onBack: () -> Unit
) {
    composable(route = "ceilings_customers_screen") {
        // observeAsState makes this screen recompose whenever people2 changes; the value is copied
        // into a new mutable list, and an empty list is used until data arrives.
        BuildCustomersScreen(
            items = viewModel.people2.observeAsState().value?.toMutableList() ?: mutableListOf(),
            scope = scope,
            scaffoldState = scaffoldState,
            toolbarStyle = ToolbarStyle.SmallWithBackButton,
            navController = navController,
            onBackClick = onBack
        )
    }
}

/**
 * Dealers list destination; it renders the dealers model with a small toolbar and a back button.
 */
fun NavGraphBuilder.buildGraphCeilingsDealersScreen(
    viewModel: MainViewModel,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    navController: NavHostController,
    onBack: () -> Unit
) {
    // Until dealers has a value, an empty ManufacturersModel() is shown, and observeAsState
    // redraws the screen when the data arrives.
    composable("ceilings_dealers_screen") { navBackStackEntry ->
        val list = viewModel.dealers.observeAsState().value ?: ManufacturersModel()

        BuildDealersScreen(
            model = list,
            viewModel = viewModel,
            scope = scope,
            scaffoldState = scaffoldState,
            toolbarStyle = ToolbarStyle.SmallWithBackButton,
            navController = navController,
            onBackClick = onBack
        )
    }
}

@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class)
fun NavGraphBuilder.buildGraphCeilingsEstimateActionsMenu(
    viewModel: MainViewModel,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    navController: NavHostController,
    modalBottomSheetState: ModalBottomSheetState,
    context: Context
) {
    // Estimate actions sheet; unlike the order routes, the id is kept as a string and is not
    // parsed.
    bottomSheet("estimate_actions_menu/{id}") { navBackStackEntry ->
        LocalContext.current.findActivity()
        // A missing argument becomes an empty string.
        val strEstimateID = navBackStackEntry.arguments?.getString("id") ?: ""
        // Matching compares each estimate's id converted to a string with the raw argument, so no
        // numeric parsing can fail; no match yields an empty EstimateEntity().
        val estimate = viewModel.getEstimateLive().value?.find { it.id.toString() == strEstimateID } ?: EstimateEntity()
        // The menu entries depend only on the resolved estimate.
        val list = viewModel.buildEstimateMenu(estimate)
        // The header draws the estimate through EstimateActionsMenuContent; extra re-encodes the
        // resolved estimate's id, not the raw argument.
        BuildActionsMenu(
            viewModel = viewModel,
            content = {
                EstimateActionsMenuContent(main = viewModel, entity = estimate).drawEstimateMenu()
            },
            menuItems = list,
            scope = scope,
            modalBottomSheetState = modalBottomSheetState,
            navController = navController,
            extra = mutableMapOf("id" to estimate.id.toString())
        )
    }
}

/**
 * Manufacturers list destination; same shape as the dealers route, but fed from
 * viewModel.manufacturers.
 */
fun NavGraphBuilder.buildGraphCeilingsManufacturersScreen(
    viewModel: MainViewModel,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    navController: NavHostController,
    onBack: () -> Unit
) {
    // Uses an empty ManufacturersModel() until the observed data is non-null.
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
    navController: NavHostController,
    modalBottomSheetState: ModalBottomSheetState,
    context: Context
) {
    // Measurement actions sheet; measurements are keyed by the string gId, so the argument is used
    // as is.
    bottomSheet("measurement_actions_menu/{id}") { navBackStackEntry ->
        LocalContext.current.findActivity()
        // A missing argument becomes an empty string before the lookup.
        val strMeasurementId = navBackStackEntry.arguments?.getString("id") ?: ""
        // Finds the measurement whose gId equals the argument, else an empty MeasurementItem().
        val measurement = viewModel.getMeasurementLive().value?.find { it.gId == strMeasurementId } ?: MeasurementItem()
        // The menu entries are built for the resolved measurement.
        val list = viewModel.buildMeasurementMenu(measurement)
        // extra forwards the resolved measurement's gId under "id".
        BuildActionsMenu(
            viewModel = viewModel,
            content = {
                MeasurementActionsMenuContent(item = measurement, navController = navController).drawMeasurementMenu()
            },
            menuItems = list,
            scope = scope,
            modalBottomSheetState = modalBottomSheetState,
            navController = navController,
            extra = mutableMapOf("id" to measurement.gId)
        )
    }
}

@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class)
fun NavGraphBuilder.buildGraphCeilingsObjectActionsMenu(
    viewModel: MainViewModel,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    navController: NavHostController,
    modalBottomSheetState: ModalBottomSheetState,
    context: Context
) {
    // Object (order) actions sheet; the {id} argument is parsed as an Int order id, defaulting to
    // 0.
    bottomSheet("object_actions_menu/{id}") { navBackStackEntry ->
            val objectID = navBackStackEntry.arguments?.getString("id")?.toInt() ?: 0
            // Resolves the order from the current order list, or uses an empty OrderView() when
            // none matches.
            val order = viewModel.getOrderViews().value?.find { it.id == objectID } ?: OrderView()
            // Object menu entries are built from the order alone, without the scope or navigation
            // arguments that the create-measurement menu receives.
            val list = viewModel.objectMenuItems(
                order
            )
            // The header is drawn by OrderActionsMenuContent; extra forwards the order id as a
            // string.
            BuildActionsMenu(
                viewModel = viewModel,
                content = {
                    OrderActionsMenuContent(orderView = order, navController = navController).render()
                },
                menuItems = list,
                scope = scope,
                modalBottomSheetState = modalBottomSheetState,
                navController = navController,
                extra = mutableMapOf("id" to order.id.toString())
            )
    }
}

/**
 * One bordered card per manufacturer-like item. A tap calls onFirstAction and a long press gives
 * haptic feedback and then calls onSecondAction. The call and email buttons call onThirdAction and
 * onFourthAction. firstFlag and secondFlag hide those two buttons entirely, while thirdFlag and
 * fourthFlag keep them visible but disabled.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
fun <TItem : ManufacturerModelCompose> buildManufacturerRow(item: TItem, onFirstAction: (TItem) -> Unit = {}, onSecondAction: (TItem) -> Unit = {}, onThirdAction: (TItem) -> Unit = {}, onFourthAction: (TItem) -> Unit = {}, firstFlag: Boolean = false, secondFlag: Boolean = false, thirdFlag: Boolean = false, fourthFlag: Boolean = false, icon: ImageVector = Icons.Filled.Star) {
    val context = LocalContext.current
    val haptic = LocalHapticFeedback.current
    // Flat card (elevation 0) with a 1 dp theme border and 8 dp horizontal, 4 dp vertical outer
    // spacing between rows.
    Card(
        modifier = Modifier.padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp).fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, AppTheme.borderColor),
        elevation = 0.dp,
    ) {
        // combinedClickable covers the whole list item, so the icon buttons inside handle their
        // own taps while the rest of the row triggers the click and long-click actions.
        ListItem(
            modifier = Modifier.fillMaxWidth().padding(start = 0.dp).combinedClickable(
                onLongClick = {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    onSecondAction(item)
                },
                onClick = { onFirstAction(item) },
            ),
            icon = { Icon(imageVector = icon, contentDescription = null) },
            text = {
                // Row text with the optional per-item actions
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The label is the item's toString(); weight(1f) lets it take all width left
                    // after the buttons.
                    Text(text = item.toString(), modifier = Modifier.weight(1f))
                    // With the defaults (all flags false), both buttons are shown and enabled.
                    if (!firstFlag) {
                        // The call button is shown unless firstFlag is set, and it is disabled
                        // when thirdFlag is set.
                        IconButton(onClick = { onThirdAction(item) }, enabled = !thirdFlag) {
                            Icon(imageVector = Icons.Filled.Call, contentDescription = null)
                        }
                    }
                    // The email button follows the same rule, with secondFlag hiding it and
                    // fourthFlag disabling it.
                    if (!secondFlag) {
                        IconButton(onClick = { onFourthAction(item) }, enabled = !fourthFlag) {
                            Icon(imageVector = Icons.Filled.Email, contentDescription = null)
                        }
                    }
                }
            },
        )
    }
}

/**
 * Manufacturers list screen built on buildBaseListScreen; each row passes NumberClickLambda as the
 * third action (the call button) and MailClickLambda as the fourth (the email button), and tap and
 * long-press do nothing.
 */
@Composable
fun buildManufacturersScreen(model: ManufacturersModel, viewModel: MainViewModel, scope: CoroutineScope, scaffoldState: ScaffoldState, style: ToolbarStyle = ToolbarStyle.LargeSimple, navController: NavHostController, onBackClick: (() -> Unit)? = null, title: String? = null, imageVector: ImageVector = Icons.Filled.Star) {
    val context = LocalContext.current
    // The activity found from the composition context is handed to both row lambdas.
    val activity = context.findActivity()
    // When no title is given, it comes from the N_items string with totalItems, or with the number
    // of loaded items when totalItems is null. Row clicks at list level are no-ops because the row
    // handles its own clicks.
    buildBaseListScreen(
        title = title ?: stringResource(R.string.N_items, model.totalItems ?: model.items.size),
        list = model.items,
        toolbarStyle = style,
        showDividers = false,
        scaffoldState = scaffoldState,
        onItemClick = {},
        onBack = onBackClick,
        elevation = 0.dp,
    ) { item ->
        buildManufacturerRow(item, {}, {}, NumberClickLambda(viewModel, activity), MailClickLambda(viewModel, activity), icon = imageVector)
    }
}

/**
 * Draws one measurement in either of two layouts. When isProgress is true, the row sits inside a
 * bordered card of at least 72 dp that takes the clicks. Otherwise the click modifier is passed to
 * the inner content itself. In both cases a long press gives haptic feedback before calling
 * onLongClick.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun buildMeasurementRow(item: MeasurementItem, format: NumberFormat = NumberFormat.getCurrencyInstance(), onItemClick: (MeasurementItem) -> Unit, onLongClick: (MeasurementItem) -> Unit, isProgress: Boolean = false) {
    val context = LocalContext.current
    val haptic = LocalHapticFeedback.current
    if (isProgress) {
        // The card carries the click handlers, so the inner content is called without a modifier.
        Card(
            modifier = Modifier.padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp).fillMaxWidth().heightIn(min = 72.dp).combinedClickable(
                onLongClick = {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    onLongClick(item)
                },
                onClick = { onItemClick(item) },
            ),
            border = BorderStroke(1.dp, AppTheme.borderColor),
            elevation = 0.dp,
        ) {
            // Shares the same inner layout as the plain branch.
            buildMeasurementRowInternal(item, format)
        }
    } else {
        // Without a card, the click modifier goes to the inner column, which applies it before its
        // padding, so the clickable area includes the padding.
        buildMeasurementRowInternal(item, format, Modifier.fillMaxWidth().combinedClickable(
            onLongClick = {
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                onLongClick(item)
            },
            onClick = { onItemClick(item) },
        ))
    }
}

/**
 * Two rows (name with price, then area and perimeter) and an optional comment; the caller's
 * modifier is placed first in the chain, so clicks and sizing apply outside the 10 dp padding.
 */
@Composable
private fun buildMeasurementRowInternal(
    item: MeasurementItem,
    format: NumberFormat,
    modifier: Modifier = Modifier
) {
    // Modifier.then(modifier) puts the caller's modifier ahead of the padding that follows it.
    Column(
        modifier = Modifier.then(modifier).padding(start = 10.dp, top = 10.dp, end = 10.dp, bottom = 10.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(bottom = 3.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null or blank name is replaced by the measurement_no_name string; the !! is only
            // reached when the name is non-blank, so it cannot be null there.
            val name = if (item.name.isNullOrBlank()) {
                stringResource(R.string.measurement_no_name)
            } else {
                item.name!!
            }
            Text(
                name,
                modifier = Modifier.weight(2f, true),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // The total is formatted with the given NumberFormat, which defaults to the device
            // locale's currency format in buildMeasurementRow.
            val price = format.format(item.total)
            Text(
                price,
                modifier = Modifier.weight(1f),
                color = accentTextColor(),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.End
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(bottom = 5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The stored area is divided by 100 before it is put into the format string; the
            // perimeter below is scaled the same way.
            val area = stringResource(R.string.measurement_area_format, item.area / 100)
            Text(
                area,
                color = AppColors.secondaryText,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.measurement_font)),
                overflow = TextOverflow.Ellipsis
            )
            // Drawn with a 12 dp start gap so it sits beside the area text on the same row.
            val perimeter = stringResource(R.string.measurement_perimeter_format, item.perimeter / 100)
            Text(
                perimeter,
                modifier = Modifier.padding(start = 12.dp),
                color = AppColors.secondaryText,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.measurement_font)),
                overflow = TextOverflow.Ellipsis
            )
        }

        // Shows the comment only when it is non-null and non-empty, limited to three lines with an
        // ellipsis.
        if (item.comment?.isNotEmpty() == true) {
            val comment = item.comment
            Text(
                comment ?: "",
                modifier = Modifier.padding(top = 0.dp),
                color = commentTextColor,
                fontSize = 13.sp,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )
        }
    }
}




/**
 * Measurements list for one order. The title is empty and the toolbar navigation is hidden. The
 * summary header shows the order's amount, perimeter and area. The centred FAB appears only when
 * selected is true. Both tap and long press on a row open the measurement editor for that row's
 * gId.
 */
@Composable
fun buildMeasurementsScreen(
    order: OrderView,
    data: List<MeasurementItem>,
    viewModel: MainViewModel,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    style: ToolbarStyle = ToolbarStyle.LargeSimple,
    navController: NavHostController,
    onAdd: (() -> Unit)? = null,
    selected: Boolean = false
) {
    // onAdd is wired as the navigation click. The empty state offers an add button that either
    // sets the view model's syncState to true (when canAddMeasurement rejects the order id) or
    // opens the create-measurement menu with the order's gId.
    buildBaseListScreen(
        title = "",
        list = data,
        toolbarStyle = style,
        showDividers = false,
        scaffoldState = scaffoldState,
        onItemClick = { },
        onNavigationClick = onAdd,
        floatingButton = {
            if (selected) {
                // Receives the view model, the order and the nav controller, and is only composed
                // while selected is true.
                measurementsFloatingActionButton(
                    viewModel = viewModel,
                    order = order,
                    navController = navController
                )
            }
        },
        emptyContent = {
            buttonWithIcon(
                Icons.Filled.Add, stringResource(R.string.add_measurement), onClick = {
                    if (!viewModel.canAddMeasurement(order.id)) viewModel.syncState.value = true
                    else ScreenNavigator.openCreateMeasurementActionsMenu(navController, order.gId)
                }
            )
        },
        showToolbarNavigation = false,
        elevation = 0.dp,
        fabPosition = FabPosition.Center,
        header = {
            val format = viewModel.getAppSettings().currencyFormatter
            measurementsStickyHeader(
                numberFormat = format,
                volume = order.amount,
                totalLine = order.perimeter,
                totalVolume = order.area
            )
        }
    ) { item ->
        val format = viewModel.getAppSettings().currencyFormatter!!
        // isProgress = true makes every measurement row a bordered card; the formatter from app
        // settings is force-unwrapped here.
        buildMeasurementRow(
            item = item,
            format = format,
            onItemClick = {
                ScreenNavigator.openMeasurementEdit(navController, it.gId)
            },
            onLongClick = {
                ScreenNavigator.openMeasurementEdit(navController, it.gId)
            },
            isProgress = true
        )
    }
}


/**
 * Appends one page title and its matching content lambda to the two lists; callers rely on both
 * lists growing together, so that index i of pages always belongs to index i of pagesContent.
 */
@Composable
fun buildNewOrdersForDealers(
    pages: MutableList<Section>,
    pagesContent: MutableList<@Composable () -> Unit>,
    navController: NavHostController,
    context: Context
) {
    // The section is titled with new_orders_title, uses a shopping-cart icon and is tinted white.
    pages += Section(stringResource(R.string.new_orders_title)).apply {
        imageVector = Icons.Filled.ShoppingCart
        // Tint set through the Section's own setter, given as it is named.
        setImageTint_Y2TPw74(Color.White)
    }
    // The page body is a single button that opens the dealers screen.
    pagesContent += {
        buttonWithIcon(
            Icons.Filled.Send,
            stringResource(R.string.new_orders_button_title),
            stringResource(R.string.new_orders_button_subtitle),
            onClick = {
                ScreenNavigator.openCeilingsDealers(navController)
            }
        )
    }
}

/**
 * Draws a small caption above its value, using OrderStyles' label and details styles; it is used
 * for the area, perimeter and customer-number columns of the order cards.
 */
@Composable
private fun showLabeledText(title: String, text: String) {
    Text(
        title,
        modifier = Modifier.padding(bottom = 2.dp),
        style = OrderStyles.instance.buildLabelStyle(currentComposer, 0)
    )
    Text(text, style = OrderStyles.instance.buildDetailsStyle(currentComposer, 0))
}

/**
 * Order card. The top row shows the status text and, when a measurement date is set, a date. Below
 * it come the formatted address (or no_address when empty), the area, perimeter and
 * customer-number columns, and the amount text. Tap calls onClick, and a long press gives haptic
 * feedback and then calls onLongClick.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun <TItem : OrderView> buildObjectRow(item: TItem, onClick: (TItem) -> Unit = {}, onLongClick: (TItem) -> Unit = {}) {
    val context = LocalContext.current
    val haptic = LocalHapticFeedback.current
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 0.dp)
            .combinedClickable(
                onLongClick = {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    onLongClick(item)
                },
            onClick = {
                onClick(item)
            }
        )
    ) {
        Column(
            modifier = Modifier
                .padding(top = 9.dp, bottom = 9.dp)
        ) {
            val statusState = remember { mutableStateOf(OrderSource.NewLead) }

            // The address is assembled from city, street, entrance, house, apartment and storey,
            // then trimmed, so an address with only whitespace counts as empty further down.
            var objectName = AddressFormatter.formatAddress(
                context, item.city, item.street, item.entrance, item.house,
                item.apartment, item.storey, false
            ).trim().toString()

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 3.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // item.status is used directly as an index into the order_statuses array, so it
                // must lie within that array's bounds.
                Text(
                    text = stringArrayResource(R.array.order_statuses)[item.status],
                    style = OrderStyles.instance.buildStatusStyle(item, currentComposer, 0)
                )
                // The whole date block is skipped when there is no measurement date, even for
                // orders in the installation stages.
                if (item.measurementDate != null) {
                    var date = 0L
                    // Orders in the installation stages show the installation date, the rest the measurement date
                    date = if ((item.status == OrderSource.Installation.status ||
                                item.status == OrderSource.Installed.status ||
                                item.status == OrderSource.Manufacturing.status ||
                                item.status == OrderSource.Calculation.status)) {
                        // Example: status Installation with installationDate set shows that time;
                        // with it null the value becomes 0 and the check below hides the date.
                        if (item.installationDate != null) {
                            item.installationDate!!.time
                        } else {
                            // With no installation date the timestamp falls back to 0, which
                            // hides the date text below.
                            0
                        }
                    } else {
                        // Safe to unwrap here because the enclosing check proved measurementDate
                        // non-null.
                        item.measurementDate!!.time
                    }

                    // The date is always formatted with abbreviated names, showing both date and
                    // time.
                    val dateStr = DateUtils.formatDateTime(
                        context, date,
                        DateUtils.FORMAT_ABBREV_ALL or DateUtils.FORMAT_SHOW_DATE
                                or DateUtils.FORMAT_SHOW_TIME
                    )
                    // The date is hidden for orders in the Thinks status and whenever the chosen
                    // time is 0.
                    if (item.status != OrderSource.Thinks.status && date != 0L)
                        Text(
                            text = dateStr,
                            style = OrderStyles.instance.buildDateStyle(item, currentComposer, 0)
                        )
                }
            }

            // Applied after the row above is built, so the empty-address fallback affects only the
            // address line.
            objectName = objectName.ifEmpty { stringResource(R.string.no_address) }

            Text(
                text = objectName,
                modifier = Modifier
                    .padding(bottom = 6.dp),
                fontSize = 16.sp
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 6.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Column(horizontalAlignment = Alignment.Start) {
                    // Area and perimeter are divided by 100.0 before display, so a stored area of
                    // 1250 is shown as "12.5".
                    showLabeledText(
                        stringResource(R.string.area),
                        (item.area / 100.0).toString()
                    )
                }
                Column(horizontalAlignment = Alignment.Start) {
                    showLabeledText(
                        stringResource(R.string.perimeter),
                        (item.perimeter / 100.0).toString()
                    )
                }
                Column(horizontalAlignment = Alignment.Start) {
                    showLabeledText(stringResource(R.string.customer_number), item.customerNumber ?: "")
                }
            }
            Text(
                text = item.amountHuman,
                modifier = Modifier.padding(bottom = 1.dp),
                style = OrderStyles.instance.buildPriceStyle(item, currentComposer, 0)
            )
        }
    }
}

/**
 * Bordered card variant of the order row, at least 72 dp tall with 8 dp outer and 10 dp inner
 * spacing. It differs from buildObjectRow in three ways: an empty address falls back to the
 * object_number title, the chosen time is 0 when no installation date exists, and a non-empty
 * description is shown under the amount.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun <TItem : OrderView> BuildObjectRowCard(
    item: TItem,
    onClick: (item: TItem) -> Unit = {},
    onLongClick: (item: TItem) -> Unit = {},
) {
    val context = LocalContext.current

    val hapticFeedBack = LocalHapticFeedback.current

    Card(modifier = Modifier
        .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp)
        .fillMaxWidth()
        .heightIn(min = 72.dp)
        .combinedClickable(onClick = { onClick(item) },
            onLongClick = {
                hapticFeedBack.performHapticFeedback(HapticFeedbackType.LongPress)
                onLongClick(item)
            }),
        border = BorderStroke(1.dp, AppPalette.borderColor),
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier
                .padding(start = 10.dp, top = 10.dp, end = 10.dp, bottom = 10.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            // The fallback title embeds the order's gId in the object_number string.
            val title = stringResource(R.string.object_number, item.gId)
            var address = AddressFormatter.formatAddress(
                context, item.city, item.street, item.entrance,
                item.house, item.apartment, item.storey, false
            ).trim().toString()

            // Example: an order with no address parts gets the object_number text as its address
            // line.
            if (address.isEmpty()) {
                address = title
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 3.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // Status captions come from the same order_statuses array, indexed by item.status.
                val formatCaptions = stringArrayResource(id = R.array.order_statuses)

                var textCaption = formatCaptions[item.status]

                Text(text = textCaption, style = OrderStyles.instance.buildStatusStyle(item, currentComposer, 0))

                // As in buildObjectRow, the date is only considered when measurementDate is set.
                if (item.measurementDate != null) {
                    // Orders at the installation stages show the installation date instead
                    val datetime: Long = if (item.status != OrderSource.Installation.status
                        && item.status != OrderSource.Installed.status
                        && item.status != OrderSource.Manufacturing.status
                        && item.status != OrderSource.Calculation.status
                    ) {
                        item.measurementDate!!.time
                    } else if(item.installationDate != null) {
                        item.installationDate!!.time
                    } else {
                        // Zero hides the date of an installation-stage order with no installation
                        // date.
                        0
                    }

                    // The same three DateUtils flags as buildObjectRow, combined in a different
                    // order; the result is identical.
                    val flags = DateUtils.FORMAT_SHOW_TIME or
                            DateUtils.FORMAT_SHOW_DATE or
                            DateUtils.FORMAT_ABBREV_ALL

                    val content =
                        DateUtils.formatDateTime(context, datetime, flags)

                    // The date is hidden for Thinks orders and for a datetime of 0.
                    if (item.status != OrderSource.Thinks.status && datetime != 0L) {
                        Text(text = content, style = OrderStyles.instance.buildDateStyle(item, currentComposer, 0))
                    }
                }
            }

            Text(
                text = address,
                modifier = Modifier.padding(bottom = 6.dp),
                fontSize = 16.sp
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 6.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // Area and perimeter are divided by 100.0 for display, the same as in
                // buildObjectRow.
                Column(horizontalAlignment = Alignment.Start) {
                    showLabeledText(stringResource(id = R.string.area), (item.area / 100.0).toString())
                }
                Column(horizontalAlignment = Alignment.Start) {
                    showLabeledText(stringResource(id = R.string.perimeter), (item.perimeter / 100.0).toString())
                }
                Column(horizontalAlignment = Alignment.Start) {
                    showLabeledText(stringResource(id = R.string.customer_number), item.customerNumber ?: "")
                }
            }
            Text(
                text = item.amountHuman,
                modifier = Modifier.padding(bottom = 1.dp),
                style = OrderStyles.instance.buildPriceStyle(item, currentComposer, 0)
            )
            // The description line is drawn only for a non-null, non-empty description and is cut
            // to three lines with an ellipsis.
            item.description?.let {
                if (it.isNotEmpty()) {
                    Text(
                        text = item.description ?: "",
                        modifier = Modifier.padding(top = 0.dp),
                        color = descriptionTextColor,
                        fontSize = 13.sp,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3
                    )
                }
            }
        }
    }
}

/**
 * Two toolbar actions for the objects list; each updates state first and then calls bindLiveData
 * so that the lists are rebuilt with the new setting.
 */
@Composable
fun BuildObjectsMenuActions(
    viewModel: MainViewModel,
) {
    // Flips the filterEnabled flag held in screenState, then rebinds the data.
    IconButton(
        onClick = {
            viewModel.setFilterEnabled(!viewModel.screenState.filterEnabled.value)
            viewModel.bindLiveData()
        },
    ) {
        Icon(imageVector = Icons.Filled.Add, contentDescription = null)
    }
    // The stored sort setting is flipped first and then read back into screenState.reverseOrder,
    // so the on-screen flag always matches what was saved.
    IconButton(
        onClick = {
            viewModel.getAppSettings().setObjectsSortDesc(!viewModel.getAppSettings().isObjectsSortDesc())
            viewModel.screenState.reverseOrder.value = viewModel.getAppSettings().isObjectsSortDesc()
            viewModel.bindLiveData()
        },
    ) {
        // ArrowUpward is shown while reverseOrder is true and ArrowDownward otherwise.
        Icon(
            imageVector = if (viewModel.screenState.reverseOrder.value) Icons.Filled.ArrowUpward
            else Icons.Filled.ArrowDownward,
            contentDescription = null
        )
    }
}

/**
 * Objects list for one set of orders, filled into buildBaseListScreen's slots. The title counts
 * the orders, and the centred FAB and the empty view each get an action built for orderSource. An
 * optional totals header sums the list, and each row is a BuildObjectRowCard. The width argument
 * becomes the list elevation and useRawString controls toolbar navigation.
 */
@Composable
private fun BuildObjectsScreen(
        list: List<OrderView>,
        style: ToolbarStyle,
        width: Dp,
        useRawString: Boolean,
        scaffoldState: ScaffoldState,
        onBack: (() -> Unit)?,
        viewModel: MainViewModel,
        navController: NavHostController,
        context: Context,
        orderSource: OrderSource = OrderSource.NewLead,
        showTotals: Boolean = false,
        format: NumberFormat = NumberFormat.getCurrencyInstance()
) {
    // The title counts only the orders passed in, so in the pager each page shows its own count.
    val title = stringResource(StringRes.objects_count, list.size)
    val fabPosition = FabPosition.Center
    val itemConsumer = NoOpOrderViewConsumer

    // The toolbar actions slot is taken from CeilingsComposables rather than built here.
    val scaffoldSlot = CeilingsComposables.scaffoldSlotLambda

    // FAB with the uppercased new_object label; its click is a PriceItemActionGuard built for this
    // page's orderSource.
    val actionButton =
            @Composable {
                val actionLabel = stringResource(StringRes.new_object).uppercase()
                buttonWithIcon(
                        actionLabel,
                        Icons.Filled.Add,
                        PriceItemActionGuard(viewModel, context, orderSource, navController)
                )
            }

    // Shown when the list is empty, with a home icon, the objects_empty text and a
    // PriceItemActionGuardAlt action for the same orderSource.
    val emptyState =
            @Composable {
                BuildEmptyView(
                        Icons.Filled.Home,
                        stringResource(StringRes.objects_empty),
                        actionClick =
                                PriceItemActionGuardAlt(
                                        viewModel,
                                        context,
                                        orderSource,
                                        navController
                                )
                )
            }

    // The totals come from the whole list passed in: the summed amount, plus the summed perimeter
    // and area rounded by BrowserLauncher.roundValue, under the objects_total caption.
    val totalsHeader =
            @Composable {
                if (showTotals) {
                    measurementsStickyHeader(
                            format,
                            calcTotalAmount(list),
                            BrowserLauncher.roundValue(calcTotalPerimeter(list)),
                            BrowserLauncher.roundValue(calcTotalArea(list)),
                            stringResource(StringRes.objects_total)
                    )
                }
            }

    // Each row's click is built from the nav controller and that row's item; the long-press action
    // is built from the nav controller alone.
    val itemRow =
            @Composable { item: OrderView ->
                BuildObjectRowCard(
                        item,
                        onClick = OrderGIdLinkLambda(navController, item),
                        onLongClick = OrderRemoveLambda(navController)
                )
            }

    // Row clicks at list level go to NoOpOrderViewConsumer because each card handles its own
    // clicks.
    buildBaseListScreen(
            title = title,
            list = list,
            toolbarStyle = style,
            showDividers = false,
            scaffoldState = scaffoldState,
            onItemClick = itemConsumer,
            onBack = onBack,
            actions = scaffoldSlot,
            floatingButton = actionButton,
            emptyContent = emptyState,
            showToolbarNavigation = useRawString,
            elevation = width,
            fabPosition = fabPosition,
            header = totalsHeader,
            itemContent = itemRow
    )
}

/**
 * Order list screen with an app bar that includes search. sections and contents are filled with
 * one page per status key (after an optional dealers page first). They are shown as a pager when
 * the objects-grouping setting is on, and otherwise all items are shown as one list.
 */
@Composable
fun buildObjectsScreenWithPages(
        items: List<OrderView>,
        viewModel: MainViewModel,
        scope: CoroutineScope,
        scaffoldState: ScaffoldState,
        style: ToolbarStyle = ToolbarStyle.LargeSimple,
        showTotals: Boolean = false,
        navController: NavHostController,
        onBackClick: (() -> Unit)? = null,
        showDealerOrders: Boolean = false
) {
    val context = LocalContext.current

    // Plain lists rebuilt on every composition; they must stay the same length, and each section
    // must sit at the same index as its content.
    val sections = mutableListOf<Section>()
    val contents = mutableListOf<@Composable () -> Unit>()

    // Adding the dealers page before the loop makes it the first page when showDealerOrders is
    // true.
    if (showDealerOrders) buildNewOrdersForDealers(sections, contents, navController, context)

    // One page per order status, holding the orders in that status.
    StatusStyles.instance.getStatusLabels(context).keys.forEach { key ->
        val filtered = items.filter { it.status == key.status }
        // The page title is the status label plus the count. For example, a label "New" with 3
        // matching orders gives "New 3", and a missing label gives " 3". The second argument is
        // the status code as a string.
        sections.add(
                Section(
                        "${StatusStyles.instance.getStatusLabels(context)[OrderSource.fromCode(key.status)] ?: ""} ${filtered.size}",
                        key.status.toString()
                ).apply {
                        imageVector = Icons.Filled.Circle
                        // The circle icon is tinted with the colour mapped to this status.
                        setImageTint_Y2TPw74(StatusStyles.instance.getStatusColors()[OrderSource.fromCode(key.status)])
                }
        )
        // Each page renders only the filtered orders, with the toolbar disabled and zero
        // elevation; key is passed as the orderSource for that page's add actions.
        contents.add {
            BuildObjectsScreen(
                    filtered,
                    ToolbarStyle.Disabled,
                    0.dp,
                    false,
                    scaffoldState,
                    onBackClick,
                    viewModel,
                    navController,
                    context,
                    key,
                    showTotals,
                    viewModel.getAppSettings().currencyFormatter
            )
        }
    }

    // The top bar reads the current search query from the screen repository and sends new queries
    // to SearchRequestLambda; a null onBackClick becomes an empty lambda.
    Scaffold(
            topBar = {
                BuildDesignAppBar(
                        style = style,
                        title = stringResource(StringRes.objects_count, items.size),
                        actionButton = { with(BuildDesignAppBarContent(viewModel)) { buildDesignAppBar() } },
                        hasSearch = true,
                        showCounter = false,
                        searchQuery = viewModel.getScreenRepository().searchQuery.value,
                        onSearchRequest = SearchRequestLambda(viewModel),
                        onBackClick = onBackClick ?: {},
                        width = 0.dp
                )
            },
            content = { padding ->
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    // The grouping setting is read on each composition, so changing it switches
                    // between the pager and the single list.
                    if (viewModel.getAppSettings().isObjectsGrouping()) {
                        buildContentWithHorizontalPager(
                                sections = sections,
                                contents = contents,
                                0,
                                false
                        )
                    } else {
                        // The single-list form shows all items and uses the default NewLead
                        // orderSource for its add actions.
                        BuildObjectsScreen(
                                items,
                                ToolbarStyle.Disabled,
                                0.dp,
                                false,
                                scaffoldState,
                                onBackClick,
                                viewModel,
                                navController,
                                context,
                                showTotals = showTotals,
                                format = viewModel.getAppSettings().currencyFormatter
                        )
                    }
                }
            }
    )
}

// Bordered header above the measurements list: title with the formatted total,
// followed by a line with the two summary values.
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun measurementsStickyHeader(
    numberFormat: NumberFormat = NumberFormat.getCurrencyInstance(),
    volume: Double,
    totalLine: Double,
    totalVolume: Double,
    subtotal: String = stringResource(R.string.measurements_header_title),
    expectedColor: Color = AppColors.border,
) {

    // combinedClickable with empty handlers makes the header take taps and long presses without
    // doing anything.
    Surface(
        modifier = Modifier
            .padding(start = 4.dp, end = 4.dp, top = 4.dp, bottom = 4.dp)
            .fillMaxWidth()
            .heightIn(min = 80.dp)
            .combinedClickable(onLongClick = {}, onClick = {}),
        elevation = 0.dp,
        border = BorderStroke(1.dp, expectedColor)
    ) {
        Column(
            modifier = Modifier
                .padding(top = 10.dp, bottom = 10.dp, start = 10.dp, end = 10.dp),
            verticalArrangement = Arrangement.Center
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 5.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A blank subtotal is replaced by the wls_object_default_name string; long titles
                // wrap to two lines and then end with an ellipsis.
                Text(
                    modifier = Modifier
                        .weight(2f, fill = true),
                    text = if (subtotal.isBlank()) stringResource(R.string.wls_object_default_name) else subtotal,
                    fontFamily = FontFamily(Font(R.font.header_font)),
                    fontSize = 18.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
                // volume is formatted with numberFormat and shown bold at the right end, taking a
                // third of the row width against the title's two thirds.
                Text(
                    text = numberFormat.format(volume), modifier = Modifier
                        .weight(1f), fontSize = 18.sp,
                    textAlign = TextAlign.End,
                    fontWeight = FontWeight.Bold,
                    color = valueTextColor(),
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 3.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // totalVolume is put into price_cost_totalLine unformatted; callers pass the area
                // here.
                Text(
                    text =
                    stringResource(R.string.price_cost_totalLine, totalVolume),
                    overflow = TextOverflow.Ellipsis,
                    color = AppColors.secondaryText,
                    fontFamily = FontFamily(Font(R.font.header_font)),
                    fontSize = 14.sp,
                )
                // totalLine goes into the ceiling_add_object_materials_cost string 12 dp to the
                // right; callers pass the perimeter here.
                Text(
                    text =
                    stringResource(R.string.ceiling_add_object_materials_cost, totalLine),
                    modifier = Modifier
                        .padding(start = 12.dp),
                    overflow = TextOverflow.Ellipsis,
                    color = AppColors.secondaryText,
                    fontFamily = FontFamily(Font(R.font.header_font)),
                    fontSize = 14.sp,
                )
            }
        }
    }
}
