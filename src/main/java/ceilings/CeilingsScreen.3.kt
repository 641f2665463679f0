/*
 * Builds a tabbed prices screen and a button for adding a measurement to an order. The tabbed
 * screen reads two manufacturer models from the view model's LiveData. It turns them, along with
 * the price list, into three tab headers with item counts and three matching page composables, and
 * shows them in a horizontal pager under one scaffold app bar. Each page gets
 * ToolbarStyle.Disabled, so only the outer bar is drawn. The button asks the view model whether
 * the order can take a measurement before it navigates.
 */
package ceilings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Calculate
import androidx.compose.material.icons.filled.Sell
import androidx.compose.material.icons.filled.Tune
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import components.BuildDesignAppBar
import app.ui.components.ToolbarStyle
import components.buildContentWithHorizontalPager
import components.buttonWithIcon
import kotlinx.coroutines.CoroutineScope
import app.main.MainViewModel
import app.navigation.ScreenNavigator
import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturersModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.PriceViewCompose
import net.pelrelin.pelrelin_features.client.models.sections.Section
import net.pelrelin.vp.model.view.OrderView
import app.res.ids.StringRes
import theme.Colors

@Suppress("IfThenToElvis")
@Composable
fun BuildPricesScreenWithPages(
    items: List<PriceViewCompose>,
    viewModel: MainViewModel,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    toolbarStyle: ToolbarStyle = ToolbarStyle.LargeSimple,
    navController: NavController,
    onBack: (() -> Unit)? = null,
) {
    // These two lists run in parallel: the pager pairs the i-th section with the i-th content, so
    // any new tab must be added to both at the same position.
    val sections = mutableListOf<Section>()
    val contents = mutableListOf<@Composable () -> Unit>()
    // Until the LiveData has emitted, observeAsState yields null, and a default ManufacturersModel
    // is used so the tab and its page still render.
    val cMdl = viewModel.manufacturersState2.observeAsState().value ?: ManufacturersModel()
    val mMdl = viewModel.manufacturersLive.observeAsState().value ?: ManufacturersModel()
    sections.add(
        Section(
            stringResource(StringRes.prices_tab_title, items.size),
            selectedIcon = Icons.Filled.Calculate,
        )
    )
    // The tab count prefers totalItems and uses the number of loaded items only when totalItems is
    // null; for example, totalItems 120 with 20 loaded items shows 120, and a null totalItems with
    // 20 items shows 20.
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

    // ToolbarStyle.Disabled keeps the page from drawing its own toolbar inside the Scaffold below,
    // which already supplies the top bar.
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
    // This page uses the same builder as the previous one, but with the live manufacturers model
    // and the Sell icon.
    contents.add {
        buildManufacturersScreen(
            mMdl,
            viewModel,
            scope,
            scaffoldState,
            ToolbarStyle.Disabled,
            navController,
            icon = Icons.Filled.Sell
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
                onBack = onBack,
                bottomPadding = 0.dp
            )
        }
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            if (sections.isNotEmpty()) {
                // The section and content lists are handed over together, with userScrollEnabled
                // set to false.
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

@Composable
fun MeasurementsFloatingActionButton (
    isExtended: Boolean = true,
    viewModel: MainViewModel,
    order: OrderView,
    navController: NavController,
    ) {
    // Warn when the order can't take a measurement, otherwise open the creation menu
    if (isExtended) {
        // In extended form, a labelled button shows the upper-cased text with an icon; otherwise
        // an icon-only FloatingActionButton is used.
        buttonWithIcon(
            stringResource(StringRes.add_measurement).uppercase(),
            Icons.Filled.Add,
            {
                // The permission check uses order.id, while navigation uses order.gId. When the
                // check fails, only the view model's showWarningToast flag is set and no
                // navigation happens.
                if (!viewModel.canAddMeasurement(order.id)) viewModel.showWarningToast.value = true
                else ScreenNavigator.openCreateMeasurementActionsMenu(navController, order.gId)
            }
        )
    }
    else {
        // The click logic repeats the extended branch, so any change to it must be made in both
        // places to keep the two forms consistent.
        FloatingActionButton(
            onClick = {
                if (!viewModel.canAddMeasurement(order.id)) viewModel.showWarningToast.value = true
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
