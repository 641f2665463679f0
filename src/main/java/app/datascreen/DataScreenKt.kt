/*
 * Builds a combined, newest-first feed of the app's records and draws it with one row type per
 * record type. DataScreen reads each filtered list from MainViewModel and keeps only the lists
 * whose feature check passes. It then sorts the merged list by created time and passes it to
 * AllData inside a Scaffold with a searchable app bar and an optional FAB. AllData picks a row
 * builder for each element by its runtime type and wires that row's clicks to navigation,
 * view-model calls or activity starts. Search text is written back into
 * viewModel.screenState.searchQuery, and refreshData is the call that reloads the data.
 */
package app.datascreen

import android.content.Context
import android.util.Log
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.FabPosition
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import ceilings.buildObjectRow as buildOrderViewRow
import ceilings.BuildPriceRow as buildPriceRow
import app.compose.main.getCallRecordsFiltered
import app.compose.main.getCeilingsObjectsFiltered
import app.compose.main.getCeilingsCustomersFiltered as getCeilingsPeopleFiltered
import app.compose.main.getCeilingsPricesFiltered
import app.compose.main.getInstancesFiltered
import app.compose.main.getNotesFiltered
import app.compose.main.getOrdersFiltered
import app.compose.main.getPeopleFiltered
import app.compose.main.getTasksFiltered
import app.compose.main.getTemplatesFiltered
import app.main.MainViewModel
import app.model.Timestamps
import app.navigation.ScreenNavigator
import app.navigation.ExtraNavigationKt.openCallRecordEdit as openCallRecord
import app.navigation.ExtraNavigationKt.openCallRecordActionsMenu as openCallRecordActions
import app.navigation.openInstanceEdit as openInstance
import app.navigation.ExtraNavigationKt.openInstanceActionsMenu as openInstanceActions
import app.navigation.ExtraNavigationKt.openOrderEdit as openOrder
import app.navigation.openPersonDetails as openPerson
import app.navigation.navigateToTask as openTask
import app.navigation.navigateToTaskActions as openTaskActions
import io.NoteRow as buildNoteRow
import app.recorder.db.CallRecordItem
import app.res.ids.StringRes
import app.storage.BrowserLauncher.copyToClipboard as copyText
import app.storage.findActivity
import app.tasks.TaskRow as buildTaskRow
import app.theme.AppColors
import app.ui.components.BuildDesignAppBar
import app.ui.components.BuildEmptyView
import app.ui.components.ToolbarStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import net.pelrelin.pelrelin_features.application.framework.compose.models.PriceViewCompose
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import net.pelrelin.pelrelin_features.client.OrderApi
import net.pelrelin.pelrelin_features.client.PeopleApi
import net.pelrelin.pelrelin_features.client.models.features.Instance
import net.pelrelin.pelrelin_features.client.models.templates.Template
import net.pelrelin.vp.model.view.OrderView
import net.pelrelin.vp.presentations.ui.order.OrderActivity
import net.pelrelin.vp.presentations.ui.price.PriceItemActivity

/**
 * Draws the list exactly as given, with no sorting or filtering here. A non-empty list becomes a
 * lazy column of typed rows, and an empty list shows the empty view, whose action calls
 * onAddClick.
 */
@Composable
fun AllData(
    viewModel: MainViewModel,
    data: List<Timestamps>,
    navController: NavHostController,
    context: Context,
    onAddClick: () -> Unit = {}
) {
    // This scope is bound to AllData's place in the composition, so coroutines launched from
    // person-row clicks are cancelled if AllData leaves the composition.
    val scope = rememberCoroutineScope()
    if (data.isNotEmpty()) {
        LazyColumn(modifier = Modifier.padding(vertical = 0.dp)) {
            // Each element gets its own lazy item with no key, so items are identified only by
            // their position in the list.
            for (item in data) {
                item {
                    // The when checks the runtime type and only the first matching branch runs, so
                    // an object matching two of these types is drawn by the earlier one. Elements
                    // of any other type still take an item slot but draw nothing.
                    when (item) {
                        is Task -> buildTaskRow(
                            item,
                            false,
                            true,
                            { openTask(navController, it.id) },
                            {
                                // Sends the opposite of the current flag, so a completed task is
                                // sent false and an open one true. The keyboard is closed after
                                // the toggle.
                                viewModel.setTaskCompleted(it.id, !it.completed)
                                closeKeyboard(context)
                            },
                            { openTaskActions(navController, it.id) }
                        )
                        is Note -> buildNoteRow(
                            item,
                            { ScreenNavigator.openNoteEdit(navController, it.guid) },
                            {},
                            { ScreenNavigator.openNoteActionsMenu(navController, it.guid) }
                        )
                        is OrderApi -> buildOrderRow(
                            item,
                            { openOrder(navController, it.gId!!, context) },
                            {},
                            context = context,
                            showDivider = true
                        )
                        is PeopleApi -> buildPeopleRow(
                            item,
                            onClick = {
                                scope.launch {
                                    // Both calls run in order inside one coroutine, so the person
                                    // is selected in the view model before the details screen
                                    // opens.
                                    viewModel.selectPerson(it.id)
                                    openPerson(navController, it.id)
                                }
                            },
                            onLongClick = {},
                            showAvatar = true,
                            showSubtitle = true,
                            showDivider = true,
                            onEditClick = {
                                scope.launch {
                                    // Same order as the row click: the person is selected first,
                                    // then the actions menu opens for that id.
                                    viewModel.selectPerson(it.id)
                                    ScreenNavigator.openPeopleActionsMenu(navController, it.id)
                                }
                            }
                        )
                        is CallRecordItem -> buildCallRecordRow(
                            item,
                            { openCallRecord(navController, it.id) },
                            {},
                            { openCallRecordActions(navController, it.id) },
                            { viewModel.playRecord(it.id.toInt(), 0) },
                            false,
                            false,
                            false,
                            true
                        )
                        is Template -> buildTemplateRowCard(
                            item,
                            { copyText(context, it.content) },
                            { ScreenNavigator.openTemplateActionsMenu(navController, it.gId) }
                        )
                        is Instance -> buildInstanceRow(
                            item,
                            { openInstance(navController, it.gId) },
                            { openInstanceActions(navController, it.gId) },
                            false,
                            true
                        )
                        is OrderView -> buildOrderViewRow(
                            item,
                            { OrderActivity.start(context, it.gId) },
                            { ScreenNavigator.openObjectActionsMenu(navController, it.gId) }
                        )
                        is PriceViewCompose -> buildPriceRow(
                            item,
                            { PriceItemActivity.start(context, it.id.toInt()) },
                            { navController.navigate("price_actions_menu/" + it.id) },
                            true
                        )
                        else -> {}
                    }
                }
            }
        }
    } else {
        // Shown only when data is empty. The first argument is passed through unchanged, and the
        // add action is the caller's onAddClick; DataScreen passes a call that opens the main
        // actions menu.
        BuildEmptyView(
            j0.h3_2.a(g0.a_2.c_2.a),
            stringResource(StringRes.emptyDataTitle),
            stringResource(StringRes.emptyDataText),
            onAddClick
        )
    }
}

/**
 * Rebuilds the feed on every recomposition: it reads ten filtered lists, merges the enabled ones,
 * sorts them, then lays out the app bar, FAB and AllData. scope and modalBottomSheetState are used
 * only by the app bar's bottom-sheet action.
 */
@Composable
fun DataScreen(
    viewModel: MainViewModel,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    modalBottomSheetState: ModalBottomSheetState,
    navController: NavHostController,
    toolbarStyle: ToolbarStyle = ToolbarStyle.LargeSimple,
    showFab: Boolean = false
) {
    // Activity behind the current context, used by the knowledgebase, share and settings buttons.
    val activity = LocalContext.current.findActivity()

    // Fixed visibility flags for the app bar and its buttons
    val showTopBar = remember { true }
    val showSearchBar = remember { true }
    // With these values the settings, share, knowledgebase and tariff buttons are never shown.
    // Only the refresh button and the preference-driven options button can appear in the bar.
    val showSettingsButton = remember { false }
    val showShareButton = remember { false }
    val showKnowledgebaseButton = remember { false }
    val showRefreshButton = remember { true }
    val showTariffButton = remember { false }

    // Every list is fetched whatever the feature flags say; the checks below only decide which
    // lists are merged.
    val tasks = getTasksFiltered(viewModel)
    val notes = getNotesFiltered(viewModel)
    val people = getPeopleFiltered(viewModel)
    val orders = getOrdersFiltered(viewModel)
    val callRecords = getCallRecordsFiltered(viewModel)
    val templates = getTemplatesFiltered(viewModel)
    val instances = getInstancesFiltered(viewModel)
    val ceilingsObjects = getCeilingsObjectsFiltered(viewModel)
    val ceilingsPrices = getCeilingsPricesFiltered(viewModel)
    val ceilingsPeople = getCeilingsPeopleFiltered(viewModel)

    // A new list is built on each recomposition, so the feed always reflects the current filtered
    // lists and feature checks.
    val items = ArrayList<Timestamps>()
    if (viewModel.isFeatureSevenEnabled()) {
        items.addAll(tasks)
    }
    if (viewModel.isFeatureFourEnabled()) {
        items.addAll(notes)
    }
    if (viewModel.isFeatureFiveEnabled()) {
        items.addAll(people)
    }
    if (viewModel.isFeatureThreeEnabled()) {
        items.addAll(orders)
    }
    if (viewModel.isSelectedFeatureEnabled()) {
        items.addAll(callRecords)
    }
    if (viewModel.isFeatureSixEnabled()) {
        items.addAll(templates)
    }
    if (viewModel.isFeatureEnabled()) {
        items.addAll(instances)
    }
    // This one check controls three lists at once: ceilings objects, prices and people.
    if (viewModel.isFeatureOneEnabled()) {
        items.addAll(ceilingsObjects)
        items.addAll(ceilingsPrices)
        items.addAll(ceilingsPeople)
    }
    // Sorts newest first by created; for example, created values 300, 100, 200 become 300, 200,
    // 100. The sort is stable, so items with equal created values keep their merge order: tasks,
    // then notes, then people, and so on.
    items.sortByDescending { it.created }

    Scaffold(
        topBar = {
            if (showTopBar) {
                // Zero elevation keeps the bar flat against the list below it.
                val elevation = 0.dp
                // The title is formatted with items.size, the count after the feature checks, so
                // turning a feature off lowers the number shown.
                BuildDesignAppBar(
                    toolbarStyle,
                    stringResource(StringRes.dataTitle, items.size),
                    { openBottomSheet(scope, modalBottomSheetState) },
                    {
                        if (showTariffButton) {
                            ButtonTariffPro(viewModel)
                        }
                        if (showRefreshButton) {
                            // Reloads through refreshData, the same call a search submit makes;
                            // the saved search query is left unchanged.
                            IconButton(onClick = { viewModel.refreshData() }) {
                                Icon(Icons.Default.Refresh, contentDescription = null)
                            }
                        }
                        if (showKnowledgebaseButton) {
                            ButtonKnowledgebase(activity, navController)
                        }
                        if (showShareButton) {
                            ButtonShareThisApp(viewModel, activity)
                        }
                        // Unlike the fixed flags above, this button depends on a stored preference
                        // that is read each time the bar composes.
                        if (viewModel.preferencesStore.showDataOptions()) {
                            IconLongButton(
                                onClick = { ScreenNavigator.openDataActionsMenu(navController) },
                                onLongClick = {}
                            ) {
                                Icon(Icons.Default.MoreVert, contentDescription = null)
                            }
                        }
                        if (showSettingsButton) {
                            IconLongButton(
                                onClick = { ScreenNavigator.openPreferences(activity!!) },
                                onLongClick = { Log.d("SettingsButton", "Simple onLongClick") }
                            ) {
                                Icon(Icons.Default.Settings, contentDescription = null)
                            }
                        }
                    },
                    true,
                    searchText = viewModel.screenState.searchQuery.value,
                    onSearch = { searchRequest, submit ->
                        viewModel.screenState.searchQuery.value = searchRequest.trim()
                        if (submit || searchRequest.trim().isEmpty()) {
                            // The query is always stored trimmed, but a reload happens only on
                            // submit or when the trimmed text is empty. For example, typing " ab"
                            // stores "ab" without reloading, while clearing the field to "  "
                            // stores an empty query and reloads.
                            viewModel.refreshData()
                        }
                    },
                    onBack = { navController.popBackStack() },
                    elevation = elevation
                )
            }
        },
        floatingActionButton = {
            if (showFab) {
                // Drawn only when showFab is true, which is false by default. It opens the same
                // main actions menu as the empty view's add action.
                FloatingActionButton(
                    onClick = { ScreenNavigator.openMainActionsMenu(navController) },
                    backgroundColor = AppColors.fabBackground,
                    contentColor = Color.White
                ) {
                    Icon(Icons.Default.Add, contentDescription = null)
                }
            }
        },
        floatingActionButtonPosition = FabPosition.End,
        isFloatingActionButtonDocked = false
    ) {
        Column(modifier = Modifier.padding(top = 0.dp)) {
            // Passes the merged, sorted list. The trailing lambda becomes onAddClick, which
            // AllData uses only in the empty state.
            AllData(viewModel, items, navController, LocalContext.current) {
                ScreenNavigator.openMainActionsMenu(navController)
            }
        }
    }
}
