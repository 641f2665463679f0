/*
 * Builds the orders ("objects") list screen in Compose, either as a horizontal pager with one page
 * per order status or as one flat list of every order, depending on the app setting
 * usePagerLayout. BuildObjectsScreenWithPages builds the pager pages as two lists filled side by
 * side: section tabs and page contents. It can put dealer pages first, then wraps everything in a
 * Scaffold with a searchable app bar. BuildObjectsScreen fills the slots of
 * BaseComposables.buildBaseListScreen for one list: the action button, the empty state, an
 * optional totals header and a row card per order.
 */
package ceilings

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.m_2
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.res.ids.StringRes
import app.ui.components.ToolbarStyle
import app.ui.components.BuildDesignAppBar
import app.ui.components.BuildEmptyView
import app.ui.components.buttonWithIcon
import app.ui.components.buildContentWithHorizontalPager
import app.main.MainViewModel
import app.compose.StatusStyles
import app.compose.base.BaseComposables
import orders.OrderSource
import f0.g1_2
import j0.g_2
import j0.s0_2
import kotlinx.coroutines.CoroutineScope
import net.pelrelin.pelrelin_features.client.models.sections.Section
import net.pelrelin.vp.model.view.OrderView
import net.pelrelin.vp.model.view.calcTotalAmount
import net.pelrelin.vp.model.view.calcTotalArea
import net.pelrelin.vp.model.view.calcTotalPerimeter
import java.text.NumberFormat
import z3.y_2

/**
 * Renders one order list. orderSource goes to both action guards: the flat list keeps the default
 * NewLead, while each pager page passes its own status key.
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
        navController: y_2,
        context: Context,
        orderSource: OrderSource = OrderSource.NewLead,
        showTotals: Boolean = false,
        format: NumberFormat = NumberFormat.getCurrencyInstance()
) {
    // Counts only the list passed in, so a pager page holding 3 orders in one status shows a count
    // of 3, not the overall total.
    val title = stringResource(StringRes.objects_count, list.size)
    val fabPosition = g1_2.b.a()
    val itemConsumer = NoOpOrderViewConsumer

    val scaffoldSlot = CeilingsComposables.scaffoldSlotLambda

    // The button label is the uppercased string. Its click goes through PriceItemActionGuard with
    // the view model, context, this list's orderSource and navController.
    val actionButton =
            @Composable {
                val actionLabel = stringResource(StringRes.new_object).uppercase()
                buttonWithIcon(
                        actionLabel,
                        g_2.a(g0.a_2.c_2.a),
                        PriceItemActionGuard(viewModel, context, orderSource, navController)
                )
            }

    // Goes to buildBaseListScreen as emptyMessage. Its action uses PriceItemActionGuardAlt with
    // the same four arguments as the button, so both entry points see the same orderSource.
    val emptyState =
            @Composable {
                BuildEmptyView(
                        s0_2.a(g0.a_2.c_2.a),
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

    val totalsHeader =
            @Composable {
                // When showTotals is false this slot still exists but emits nothing. Perimeter and
                // area are rounded with BrowserLauncher.roundValue, while the amount goes
                // unrounded to the currency format.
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

    // Each row's link lambda is bound to its own item. The remove lambda is bound only to
    // navController.
    val itemRow =
            @Composable { item: OrderView ->
                BuildObjectRowCard(
                        item,
                        onLink = OrderGIdLinkLambda(navController, item),
                        onRemove = OrderRemoveLambda(navController)
                )
            }

    // width and useRawString are passed through unchanged, and both call sites in this document
    // pass 0.dp and false.
    BaseComposables.buildBaseListScreen(
            title = title,
            list = list,
            style = style,
            hasDivider = false,
            scaffoldState = scaffoldState,
            itemConsumer = itemConsumer,
            onBack = onBack,
            scaffoldContent = scaffoldSlot,
            actionButton = actionButton,
            emptyMessage = emptyState,
            useRawString = useRawString,
            width = width,
            itemContent = fabPosition,
            prependRow = totalsHeader,
            itemRow = itemRow
    )
}

@Composable
fun BuildObjectsScreenWithPages(
        items: List<OrderView>,
        viewModel: MainViewModel,
        scope: CoroutineScope,
        scaffoldState: ScaffoldState,
        style: ToolbarStyle = ToolbarStyle.LargeSimple,
        showTotals: Boolean = false,
        navController: y_2,
        onBack: (() -> Unit)? = null,
        showDealerOrders: Boolean = false
) {
    // Read once here and captured by the status labels, the page lambdas and the action guards.
    val context = LocalContext.current

    // sections and contents are built in step, one tab per page. They are not remembered, so every
    // recomposition rebuilds them from items.
    val sections = mutableListOf<Section>()
    val contents = mutableListOf<@Composable () -> Unit>()

    // Gets both lists so that the dealer pages land before all the status pages.
    if (showDealerOrders) buildNewOrdersForDealers(sections, contents, navController, context)

    // One page per order status, holding the orders in that status.
    StatusStyles.getStatusLabels(context).keys.forEach { key ->
        val filtered = items.filter { it.status == key.code }
        // The tab text is the status label plus the count: label "New" with 4 orders gives "New
        // 4". If the label lookup misses, the text starts with an empty label and a space.
        // routeAlt is the numeric code as a string.
        sections.add(
                Section(
                        text =
                                "${StatusStyles.getStatusLabels(context)[OrderSource.fromCode(key.code)] ?: ""} ${filtered.size}",
                        routeAlt = key.code.toString(),
                        icon = j0.r_2.a(g0.a_2.c_2.a),
                        color = StatusStyles.getStatusColors()[OrderSource.fromCode(key.code)]
                )
        )
        // The lambda captures this page's filtered list and its key. The key becomes the page's
        // orderSource, and the currency formatter comes from app settings.
        contents.add {
            BuildObjectsScreen(
                    filtered,
                    ToolbarStyle.Disabled,
                    0.dp,
                    false,
                    scaffoldState,
                    onBack,
                    viewModel,
                    navController,
                    context,
                    key,
                    showTotals,
                    viewModel.getAppSettings().currencyFormatter
            )
        }
    }

    // The app bar title counts all items, so an order whose status matches no key still counts
    // here but appears on no pager page. The search query is read from the screen repository, and
    // new queries go to SearchRequestLambda.
    Scaffold(
            topBar = {
                BuildDesignAppBar(
                        style = style,
                        title = stringResource(StringRes.objects_count, items.size),
                        actionButton = { BuildDesignAppBarContent(viewModel) },
                        hasSearch = true,
                        showCounter = false,
                        searchQuery = viewModel.getScreenRepository().searchQuery.value,
                        onSearchRequest = SearchRequestLambda(viewModel),
                        onBack = onBack,
                        width = 0.dp
                )
            },
            content = { padding ->
                Box(modifier = m_2.h(Modifier), contentAlignment = Alignment.Companion.l()) {
                    // This is checked on every recomposition, so changing the setting switches
                    // layouts without rebuilding the screen. The pager starts at page 0.
                    if (viewModel.getAppSettings().usePagerLayout) {
                        buildContentWithHorizontalPager(
                                sections = sections,
                                contents = contents,
                                0,
                                false
                        )
                    } else {
                        // The flat layout shows every order unfiltered, with orderSource left at
                        // its default NewLead.
                        BuildObjectsScreen(
                                items,
                                ToolbarStyle.Disabled,
                                0.dp,
                                false,
                                scaffoldState,
                                onBack,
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
