/*
 * Fills a lazy dashboard grid in a fixed order: a settings item, then the optional date range,
 * trend cards, menu items, note folders and entities, and then the header, sync, activity and
 * device items. Because the class is a (LazyGridScope) -> Unit, an instance can serve as grid
 * content, and invoke only calls buildContent. Each show flag gates only its own section. Every
 * constructor value is a val, so a changed flag or list needs a new instance. Most of the
 * composables share the viewModel, navController, coroutineScope and bottom sheet state.
 */
package app.dashboard

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material.ModalBottomSheetState
import collections.d0_2
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.client.extensions.toMenuItem
import net.pelrelin.pelrelin_features.client.models.features.Entity
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails
import kotlinx.coroutines.CoroutineScope
import trends.TrendsData
import androidx.navigation.NavHostController

internal class MenuGridContent(
    private val showDateRange: Boolean,
    private val trendsData: TrendsData?,
    private val showMenu: Boolean,
    private val viewModel: MainViewModel,
    private val showFolders: Boolean,
    private val folders: List<FolderDetails>,
    private val showEntities: Boolean,
    private val entities: List<Entity>,
    private val dashboardState: d0_2,
    private val navController: NavHostController,
    private val context: Context,
    private val activity: Activity,
    private val isCompact: Boolean,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
    private val isMenuEnabled: Boolean
) : (LazyGridScope) -> Unit {
    override fun invoke(grid: LazyGridScope) {
        buildContent(grid)
    }

    fun buildContent(grid: LazyGridScope) {
        // Items given a span use a DashboardItemSpan function. Items added without one take the
        // grid's default single cell.
        grid.item(span = DashboardItemSpanFifth::itemSpan) {
            DashboardItemSettingsContent(
                viewModel = viewModel,
                dashboardState = dashboardState
            ).Content()
        }

        if (showDateRange) {
            grid.item {
                DashboardDateRangeContent(
                    viewModel = viewModel,
                    navController = navController,
                    context = context
                ).Content()
            }
        }

        trendsData?.let {
            // If trendsData is null or cards() returns null, no card items are added. Otherwise
            // each card gets its own grid item.
            it.cards()?.forEach { card ->
                grid.item {
                    DashboardCardListContent(
                        card = card,
                        context = context,
                        activity = activity
                    ).Content()
                }
            }
        }

        if (showMenu) {
            // The navigation scheme state is read once, while the grid is built. The menu comes
            // from the first screen whose gId is main_screen, and when no screen matches, nothing
            // is added.
            val menuItems = viewModel.getNavigationSchemeState().value.activeNavigationScheme
                .screens.firstOrNull { it.gId == "main_screen" }?.menu
            menuItems?.let {
                // enabledMobileUi is nullable and null counts as disabled. For example, the values
                // true, null and false leave one item.
                val menuItemList =
                    it.filter { menuItem ->
                        menuItem.enabledMobileUi ?: false
                    }
                // The index is the position in the filtered list, not in the full menu.
                menuItemList.forEachIndexed { index, menuItem ->
                    grid.item {
                        MenuItemComposable(
                            item = menuItem,
                            layout = dashboardState,
                            this@MenuGridContent.isCompact,
                            index,
                            viewModel,
                            activity,
                            coroutineScope,
                            bottomSheetState,
                            navController,
                            isMenuEnabled
                        ).Content(this)
                    }
                }
            }
        }

        if (showFolders) {
            folders.forEach {
                // The conversion happens while the grid is built, not inside the item lambda.
                val menuItem = it.toMenuItem()
                grid.item {
                    // A folder is marked selected when its guid equals the selected folder guid
                    // value that is read when this item composes.
                    FolderCardComposable(
                        folder = it,
                        menuItem,
                        it.guid == viewModel.serviceLocator.notesState().selectedFolderGuid().value,
                        coroutineScope,
                        bottomSheetState,
                        viewModel,
                        navController,
                        context
                    ).Content(this)
                }
            }
        }

        if (showEntities) {
            entities.forEach { entity ->
                grid.item {
                    EntityItemComposable(
                        vm = viewModel,
                        entity = entity,
                        dashboardState,
                        this@MenuGridContent.isCompact,
                        navController,
                        coroutineScope,
                        bottomSheetState,
                    ).Content(this)
                }
            }
        }

        // These last four items always come after every optional section, and each has its own
        // span.
        grid.item(span = DashboardItemSpanFirst::itemSpan) {
            DashboardItemHeaderContent(
                viewModel,
                dashboardState,
                navController,
                activity
            ).Content()
        }
        grid.item(span = DashboardItemSpanSecond::itemSpan) {
            DashboardItemSyncContent(
                navController
            ).Content()
        }
        grid.item(span = DashboardItemSpanThird::itemSpan) {
            DashboardItemActivityContent(
                viewModel,
                activity
            ).Content()
        }
        grid.item(span = DashboardItemSpanFourth::itemSpan) {
            DashboardItemDeviceContent(
                activity
            ).Content()
        }
    }
}
