/*
 * Builds the app's main Compose screen: a navigation host inside a modal bottom-sheet layout, with
 * dialogs on top that are switched by MainViewModel flags, plus helpers that turn menu items and
 * search results into page composables. BuildMainUI creates the navigator, NavHostController and
 * scaffold state, and passes them to NavGraphBuilder extensions that register each route. Each
 * route reads its arguments from the back stack entry, looks the entity up in the view model, and
 * pops the back stack after saving. The get*Filtered helpers all read the same
 * screenState.searchQuery and trim it. A blank query returns the source list, and any other query
 * keeps only items whose containsText matches. Route strings passed to navigate must match the
 * patterns registered here, such as person_edit_screen/{personId} or
 * task_easy_edit_screen/{taskId}.
 */
@file:JvmName("MainComposeActivityKt")

package app.compose.main

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.Button
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FabPosition
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.compose.koinInject as get
import java.util.Date
import net.pelrelin.pelrelin_features.application.framework.compose.models.DayInfo
import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturerModelCompose
import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturersModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import net.pelrelin.pelrelin_features.application.framework.compose.models.PriceViewCompose
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import net.pelrelin.pelrelin_features.client.AuthenticateResponse
import net.pelrelin.pelrelin_features.client.OrderApi
import net.pelrelin.pelrelin_features.client.PeopleApi
import net.pelrelin.pelrelin_features.client.models.features.Attribute
import net.pelrelin.pelrelin_features.client.models.features.Instance
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableComposeView
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import net.pelrelin.pelrelin_features.client.models.sections.Section
import net.pelrelin.pelrelin_features.client.models.templates.Template
import net.pelrelin.money.presentation.ui.account.AccountsViewModel
import net.pelrelin.vp.model.view.OrderView
import app.main.MainViewModel
import app.callrecords.history.CallRecordEditScreen
import app.orders.OrdersScreen
import app.people.CallLogPage
import app.people.CallRecordsPage
import app.people.PeopleList
import app.people.PersonCommentsPage
import app.people.PersonEditScreen
import app.people.PersonFilesPage
import app.people.PersonOrdersPage
import app.people.PersonTasksPage
import app.tasks.TaskCommentsPage
import app.tasks.TaskContactsPage
import app.tasks.TaskEasyEditScreen
import app.tasks.BuildTasksListDefault as TasksScreen
import io.BuildNotesListDefault as NotesScreen
import app.templates.TemplatesScreenKt
import androidx.compose.runtime.currentComposer
import ceilings.buildObjectsScreenWithPages as CeilingsObjectsScreen
import ceilings.BuildPricesScreen as CeilingsPricesScreen
import ceilings.BuildDealersScreen as DealersScreen
import ceilings.BuildManufacturersScreen as ManufacturersScreen
import app.ui.components.ToolbarStyle
import app.ui.dialogs.AccessibilityDialog
import app.ui.dialogs.AccountDialog
import app.ui.dialogs.BatteryOptimizationDialog
import app.ui.dialogs.LoadingDialog
import app.ui.dialogs.MessageDialog
import app.ui.dialogs.OverlayDialog
import app.ui.dialogs.PermissionsDialog
import app.ui.dialogs.RateDialog
import app.ui.dialogs.SubscriptionDialog
import app.ui.dialogs.UpdateDialog
import app.automation.ActionRouter
import app.navigation.groupTransitionForwardGte
import app.navigation.groupTransitionForwardLte
import app.navigation.openCallRecordEdit
import app.recorder.db.CallRecordItem
import menu.ActionBarMenuItem
import app.res.ids.StringRes
import app.resources.SectionTitles
import app.utils.findActivity
import app.utils.startOfDay
import search.buildSearchScreen

/**
 * Composes the navigation graph first and then the overlay dialogs. Each dialog appears only while
 * its view-model flag holds true, so setting or clearing that flag in the view model shows or
 * hides it on the next recomposition.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class)
@Composable
fun BuildMainUI(viewModel: MainViewModel = get(), accountsViewModel: AccountsViewModel? = null) {
    val context = LocalContext.current
    // findActivity returns a nullable Activity. The dialog branches below unwrap it with !!, so
    // this composable expects to be hosted inside an Activity.
    val activity = findActivity(LocalContext.current)
    // The same bottom-sheet navigator goes to rememberNavController and to ModalBottomSheetLayout
    // below, so routes declared as sheets open in that layout.
    val bottomSheetNavigator = rememberBottomSheetNavigator()
    val navController = rememberNavController(bottomSheetNavigator)
    val scaffoldState = rememberScaffoldState()
    val scrollState = rememberScrollState()
    // Starts Hidden and is handed to buildHubRoutes, which can show or hide the sheet through
    // showModalBottomSheet and hideModalBottomSheet.
    val modalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // The scope is tied to this composition, so coroutines launched through it by the routes are
    // cancelled when BuildMainUI leaves the composition.
    val scope = rememberCoroutineScope()

    ModalBottomSheetLayout(
        bottomSheetNavigator = bottomSheetNavigator,
        sheetShape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
        sheetElevation = 5.dp
    ) {
        // main_screen is the start destination, and every route registered below is reached only
        // through navigate calls whose strings match its pattern.
        NavHost(
            navController = navController,
            startDestination = "main_screen",
            enterTransition = groupTransitionForwardGte(),
            exitTransition = groupTransitionForwardLte()
        ) {
            composable("main_screen") {
                buildUIWithBottomSheet()
            }
            // Each helper call adds one or more destinations to this graph builder, passing along
            // the shared view model, controller and scaffold state.
            buildCallRecordEditScreen(viewModel, navController, context, scaffoldState)
            buildGraphOrdersScreen(navController, viewModel)
            buildPersonEditScreen(viewModel, navController, context, scaffoldState)
            buildTaskEasyEditScreen(viewModel, navController, context)
            buildHubRoutes(viewModel, navController, scope, scaffoldState, modalBottomSheetState, context)
            // The conversations route is added through a static function that receives this graph
            // builder explicitly instead of as an extension receiver.
            conversations.ConversationsScreen.addConversationsRoute(this, viewModel, navController, context)
            buildSearchScreen(viewModel, navController, context, scaffoldState)
        }
    }

    if (viewModel.screenState.isLoading.value) {
        LoadingDialog(viewModel)
    }
    // && short-circuits, so checkConnection runs only for an authorized user, and the dialog flag
    // is read only when a connection is reported.
    if (viewModel.auth.pelreLinUser.isAuthorized && viewModel.checkConnection() && viewModel.showAccountDialog.value) {
        AccountDialog(activity!!, viewModel)
    }
    // Uses the same authorization and connection gate as the account dialog above, but reads a
    // separate flag.
    if (viewModel.auth.pelreLinUser.isAuthorized && viewModel.checkConnection() && viewModel.showSubscriptionDialog.value) {
        SubscriptionDialog(activity!!, viewModel)
    }
    if (viewModel.showPermissionsDialog.value) {
        PermissionsDialog(activity!!, viewModel)
    }
    if (viewModel.showUpdateDialog.value) {
        UpdateDialog(activity!!, viewModel)
    }
    if (viewModel.showBatteryOptimizationDialog.value) {
        // These three dialogs look the activity up again from context instead of reusing the
        // activity value captured above.
        BatteryOptimizationDialog(findActivity(context)!!, viewModel)
    }
    if (viewModel.showOverlayDialog.value) {
        OverlayDialog(findActivity(context)!!, viewModel)
    }
    if (viewModel.showAccessibilityDialog.value) {
        AccessibilityDialog(findActivity(context)!!, viewModel)
    }
    if (viewModel.showRateDialog.value) {
        RateDialog(activity!!, viewModel)
    }
    // Only the head of messageQueue is shown. Its text comes from messageProvider, and the dialog
    // gets an empty string when no provider is set.
    if (viewModel.messageQueue.size > 0) {
        val message = viewModel.messageProvider?.getText(viewModel.messageQueue.first()) ?: ""
        MessageDialog(activity!!, viewModel, message)
    }
}

/**
 * Registers orders_screen. The back action pops the stack and refresh is delegated to the view
 * model.
 */
private fun NavGraphBuilder.buildGraphOrdersScreen(nav: NavHostController, vm: MainViewModel) {
    composable("orders_screen") {
        OrdersScreen(
            nav,
            vm.orderApiList,
            toolbarStyle = ToolbarStyle.SmallWithBackButton,
            onBack = { nav.popBackStack() },
            onRefresh = { vm.refresh() }
        )
    }
}

/**
 * Registers the call record editor. The id path argument selects the record, and a missing id
 * becomes 0.
 */
fun NavGraphBuilder.buildCallRecordEditScreen(
    viewModel: MainViewModel, navController: NavHostController, context: Context, scaffoldState: ScaffoldState
) {
    composable("call_record_edit_screen/{id}") { backStackEntry ->
        val idStr = backStackEntry.arguments?.getString("id")
        // toLong throws NumberFormatException for a non-numeric id. An absent argument
        // short-circuits to 0 through ?:.
        val callRecordId = idStr?.toLong() ?: 0L

        var item: CallRecordItem? = null

        // Ids of zero or below skip the lookup, so item stays null.
        if (callRecordId > 0L) {
            // Reads the LiveData's current value once without observing it. If records are not
            // loaded yet, the value is null and nothing is looked up.
            val items = viewModel.getCallRecords().value
            if (items != null) {
                item = items.firstOrNull { it.id == callRecordId }
            }
        }

        // With no matching record the destination composes nothing, so the user sees an empty
        // screen until they go back.
        if (item != null) {
            CallRecordEditScreen(
                item,
                { navController.popBackStack() },
                { record, nameSubscr, phoneSubscr, comment, isFavorite ->
                    viewModel.saveCallRecordDetails(record, nameSubscr, phoneSubscr, comment, isFavorite)
                    // Pops only after saveCallRecordDetails has been called, so the editor closes
                    // once the save is requested.
                    navController.popBackStack()
                }
            )
        }
    }
}

fun NavGraphBuilder.buildPersonEditScreen(
    viewModel: MainViewModel,
    navController: NavHostController,
    context: Context,
    scaffoldState: ScaffoldState
) {
    // personId is a path argument and phoneNumber an optional query argument. For example,
    // person_edit_screen/0?phoneNumber=555 opens a blank contact prefilled with 555.
    composable("person_edit_screen/{personId}?phoneNumber={phoneNumber}") { backStackEntry ->
        val personIdStr = backStackEntry.arguments?.getString("personId")
        val personId = personIdStr?.toLong() ?: 0L

        val phoneNumber = backStackEntry.arguments?.getString("phoneNumber") ?: ""

        // When personId is 0 or below, or findPeopleById returns null, a new PeopleApi is built
        // with id -1, the given phone number and created set to now. The save callback later
        // treats any id of 0 or below as a new person.
        val people: PeopleApi = (if (personId > 0L) { viewModel.findPeopleById(personId) } else { null })
            ?: PeopleApi(-1L, "", phoneNumber, "", "", "", null, "").apply { created = Date() }

        val allAttributes = ArrayList<Attribute>()
        // Keeps only attributes whose usedInEntities list contains entity_contact.
        val contactsAttrs = viewModel.getAttributeList().filter { it.usedInEntities.contains("entity_contact") }

        val sections = ArrayList<Section>()
        val pagesContent = ArrayList<@Composable () -> Unit>()

        // Matches call log items to this person by phone number after trimming both sides, and
        // skips blanks on either side. For example, " 555 " matches "555", while a person with no
        // number matches nothing.
        val callRecordsByNumber = viewModel.getListItemState().filter { item ->
            !item.phoneNumber.isNullOrBlank() && !people.phoneNumber.isNullOrBlank() &&
                item.phoneNumber!!.trim() == people.phoneNumber!!.trim()
        }
        // Unlike the call log above, call records are observed through observeAsState, so this
        // screen recomposes when the LiveData changes. The list is null until a first value
        // arrives.
        val callRecordItems = viewModel.getCallRecords().observeAsState().value?.filter { item ->
            !item.phoneNumber.isNullOrBlank() && !people.phoneNumber.isNullOrBlank() &&
                item.phoneNumber!!.trim() == people.phoneNumber!!.trim()
        }

        // The six section titles are built in the same order as the six pages added below:
        // comments, tasks, files, call log, call records and orders. A new section needs its page
        // at the same position.
        sections.addAll(listOf(
            Section(stringResource(StringRes.comments_count, people.comments.size)),
            Section(stringResource(StringRes.tasks_count, people.tasks.size)),
            Section(stringResource(SectionTitles.titleRes(SectionTitles.defaultKey()), 0)),
            Section(stringResource(StringRes.call_log_count, callRecordsByNumber.size)),
            Section(stringResource(StringRes.call_records_count, callRecordItems?.size ?: 0)),
            Section(stringResource(StringRes.orders_count, people.orders?.size ?: 0))
        ))

        // Pages are collected in listContent and then copied into pagesContent, the list passed to
        // the screen.
        val listContent = ArrayList<@Composable () -> Unit>()
        listContent.add { PersonCommentsPage(people, viewModel) }
        listContent.add { PersonTasksPage(people, navController, viewModel, context) }
        listContent.add { PersonFilesPage(navController) }
        listContent.add { CallLogPage(callRecordsByNumber) }
        listContent.add { CallRecordsPage(callRecordItems) }
        listContent.add { PersonOrdersPage(navController, people) }
        pagesContent.addAll(listContent)

        // Only sections whose entityId is entity_contact are offered as statuses. The result is
        // null while the flow has not emitted.
        val statusSections = viewModel.getSectionsFlow().observeAsState().value
            ?.filter { it.entityId == "entity_contact" }
            ?.toMutableList()
        // Prepends a section built from the literal title alone, so it is the first status choice.
        // With ?. nothing is added when statusSections is null.
        statusSections?.add(0, Section("Без статуса"))

        // The second callback opens a new task bound to this contact through contactId. The save
        // callback edits when the id is above 0 and creates otherwise, so the -1 placeholder
        // person is created.
        PersonEditScreen(
            people,
            contactsAttrs,
            statusSections,
            { navController.popBackStack() },
            { navController.navigate("task_easy_edit_screen/0?contactId=${people.id}") },
            { editedPerson ->
                if (editedPerson.id > 0L) viewModel.editPerson(editedPerson) else viewModel.createPerson(editedPerson, false)
                navController.popBackStack()
            },
            { navController.popBackStack() },
            sections,
            pagesContent
        )
    }
}

/**
 * Registers the task editor. taskId 0 means a new task, and the optional query arguments prefill
 * its deadline, folder, section and contact.
 */
fun NavGraphBuilder.buildTaskEasyEditScreen(
    viewModel: MainViewModel,
    navController: NavHostController,
    context: Context
) {
    // contactIds is declared in the pattern but never read below. Only the single contactId
    // argument is used.
    composable("task_easy_edit_screen/{taskId}?dateTimeMs={dateTimeMs}&folderGuid={folderGuid}&sectionId={sectionId}&contactIds={contactIds}&contactId={contactId}") { entry ->
        val scope = rememberCoroutineScope()
        val taskIdStr = entry.arguments?.getString("taskId")
        val taskId = taskIdStr?.toLong() ?: 0L

        // dateTimeMs is epoch milliseconds and stays null when the argument is absent.
        val dateTimeMs = entry.arguments?.getString("dateTimeMs")?.toLong()
        val folderGuid = entry.arguments?.getString("folderGuid")
        val sectionId = entry.arguments?.getString("sectionId")
        val contactId = entry.arguments?.getString("contactId") ?: ""

        // remember(entry) builds the task once per back stack entry, so in-progress edits survive
        // recomposition. An existing task is looked up by id in getTaskList, and otherwise a fresh
        // Task gets the defaults below.
        val task: Task = remember(entry) { (if (taskId > 0L) viewModel.getTaskList().firstOrNull { it.id == taskId } else null)
            ?: Task().also { newTask ->
                if (dateTimeMs != null) {
                    newTask.deadlineDate = Date(dateTimeMs)
                }
                // The folder name comes from findFolder, or is empty when no folder has that guid,
                // while folderId still keeps the given guid.
                if (!folderGuid.isNullOrBlank()) {
                    newTask.folderId = folderGuid
                    val folder = viewModel.findFolder(folderGuid)
                    newTask.folderName = folder?.title ?: ""
                }
                // Section id and name are filled the same way as the folder above, from
                // findSectionById.
                if (!sectionId.isNullOrBlank()) {
                    newTask.sectionId = sectionId
                    val section = viewModel.findSectionById(sectionId)
                    newTask.sectionName = section?.title ?: ""
                }
                // A contact passed from the person screen becomes the task's only contact id.
                if (!contactId.isBlank()) {
                    newTask.contactIds = listOf(contactId)
                }
                // Only a newly built task is published as screenState.editedCard. Opening an
                // existing task leaves editedCard unchanged.
                viewModel.screenState.editedCard.value = newTask
            } }

        // These are the three page titles for comments, contacts and files. The files count is
        // always 0.
        val managerPeople = ArrayList<Section>()
        val pagesContent = ArrayList<@Composable () -> Unit>()
        managerPeople.addAll(listOf(
            Section(stringResource(StringRes.comments_count, task.comments.size)),
            Section(stringResource(StringRes.contacts_count, task.contacts.size)),
            Section(stringResource(StringRes.files_count, 0))
        ))

        val listContent = ArrayList<@Composable () -> Unit>()
        listContent.add { TaskCommentsPage(task, viewModel) }
        listContent.add { TaskContactsPage(task, scope, viewModel, navController) }
        // The empty composable fills the files slot, so the page list stays the same length as the
        // three titles.
        listContent.add {}
        pagesContent.addAll(listContent)

        // Callbacks in order are back, change without leaving, save, delete and mark as done. Save
        // edits when the id is above 0 and creates otherwise. Save, delete and done all pop the
        // back stack afterwards.
        TaskEasyEditScreen(
            task,
            managerPeople,
            pagesContent,
            { navController.popBackStack() },
            { editedTask -> viewModel.editTask(editedTask) },
            { editedTask ->
                if (editedTask.id > 0L) viewModel.editTask(editedTask) else viewModel.createTask(editedTask, true)
                navController.popBackStack()
            },
            { editedTask ->
                viewModel.deleteTask(editedTask.id)
                navController.popBackStack()
            },
            { editedTask ->
                viewModel.toggleTaskDone(editedTask.id, true)
                navController.popBackStack()
            }
        )
    }
}

/**
 * Passes the record id to showCallRecord as an Int with a second argument of 0. toInt keeps only
 * the low 32 bits of the Long id.
 */
fun openCallRecord(viewModel: MainViewModel, navController: NavHostController, callRecord: CallRecordItem) {
    viewModel.showCallRecord(callRecord.id.toInt(), 0)
}

/**
 * Opens the call record editor route through the openCallRecordEdit extension on the controller.
 */
fun navigateToCallRecord(viewModel: MainViewModel, navController: NavHostController, callRecord: CallRecordItem) {
    navController.openCallRecordEdit(callRecord.id)
}

/**
 * Runs the view model's auth flow for the activity. Both outcomes hide the loading dialog, the
 * error is only logged, and success goes to completeBlock when one is given, or to
 * viewModel.onAuthorized otherwise.
 */
fun authorize(
    viewModel: MainViewModel, activity: Activity, nav: NavHostController?, isOffline: Boolean = false,
    completeBlock: ((AuthenticateResponse) -> Unit)? = null
) {
    viewModel.auth.authorize(activity, false, isOffline, { er ->
        viewModel.hideLoading()
        Log.i("Authorize", "Authorize error!")
    }, { response ->
        viewModel.hideLoading()
        if (completeBlock != null)
            completeBlock(response)
        else
            viewModel.onAuthorized()
    })
}

/**
 * hide is a suspend function that animates the sheet, so it has to run in a coroutine from the
 * caller's scope.
 */
@OptIn(ExperimentalMaterialApi::class)
fun hideModalBottomSheet(scope: CoroutineScope, modalBottomSheetState: ModalBottomSheetState) {
    scope.launch {
        modalBottomSheetState.hide()
    }
}

/**
 * Same pattern as hideModalBottomSheet, but launches show to open the sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
fun showModalBottomSheet(scope: CoroutineScope, modalBottomSheetState: ModalBottomSheetState) {
    scope.launch {
        modalBottomSheetState.show()
    }
}

/**
 * Refreshes the connection state first. Items with a mobileTargetAction go to
 * ActionRouter.handleTargetAction with every context object, which may be null, and all other
 * items go to openMenuItem.
 */
@OptIn(ExperimentalMaterialApi::class)
fun handleMenuItemClick(
    item: MenuItem,
    activity: Activity?, viewModel: MainViewModel, scope: CoroutineScope?,
    modalBottomSheetState: ModalBottomSheetState?, nav: NavHostController?,
    args: Map<String, String>, isSelectable: Boolean
) {
    viewModel.checkConnection()
    if (item.mobileTargetAction != null) {
        ActionRouter.handleTargetAction(item.mobileTargetAction!!, activity, viewModel, scope, modalBottomSheetState, nav, args, isSelectable)
    } else {
        ActionRouter.openMenuItem(item, activity)
    }
}

/**
 * Returns exactly one composable per menu item in names order, because every when branch adds one.
 * Unsupported views get an empty composable, which keeps positions aligned with the menu. All data
 * lists are read once up front and captured by the page closures.
 */
@Composable
fun getComposeViewsFromMenu(
    dayInfo: DayInfo? = null,
    names: List<MenuItem>,
    viewModel: MainViewModel, navController: NavHostController, scope: CoroutineScope,
    scaffoldState: ScaffoldState, context: Context
): List<@Composable () -> Unit> {

    val composables = ArrayList<@Composable () -> Unit>()

    var people = getPeopleFiltered(viewModel)
    var tasks = getTasksFiltered(viewModel)
    var notes = getNotesFiltered(viewModel)
    // For example, with a selected day of March 5, a task due at 18:00 on March 5 or on March 3
    // stays, one due March 6 is dropped, and tasks or people without a date are always dropped.
    if (dayInfo != null) {
        // Keep tasks due up to the selected day and people created on that day
        tasks = tasks.filter { task ->
            task.deadlineDate != null && startOfDay(task.deadlineDate!!) <= startOfDay(dayInfo.dateTime)
        }
        people = people.filter { person ->
            person.created != null && startOfDay(person.created!!) == startOfDay(dayInfo.dateTime)
        }
    }
    // Lists from here on ignore dayInfo and are filtered only by the search query.
    val templates = getTemplatesFiltered(viewModel)
    val ceilingsObjects = getCeilingsObjectsFiltered(viewModel)
    val pricesList = getCeilingsPricesFiltered(viewModel)
    val customersList = getCeilingsCustomersFiltered(viewModel)
    val dealers = getCeilingsDealersFiltered(viewModel)
    val manufacturers = getCeilingsManufacturesFiltered(viewModel)
    val providers = getCeilingsProvidersFiltered(viewModel)

    for (item in names) {
        // When mobileTargetAction or pathToAction is null, Kotlin's toString gives the text
        // "null". Otherwise the path is trimmed and lowercased, so " Search_People " becomes
        // "search_people" before the lookup.
        val action = item.mobileTargetAction?.pathToAction.toString().trim().lowercase()
        when (AvailableComposeView.from(action)) {
            AvailableComposeView.SEARCH_PEOPLE -> {
                // Tapping a person opens their editor, and a long press deletes that person
                // through the view model.
                composables.add {
                    PeopleList(
                        people,
                        onItemClick = { person ->
                            scope.launch { navController.navigate("person_edit_screen/${person.id}") }
                        },
                        onItemSelect = {},
                        onItemLongClick = { person ->
                            scope.launch { viewModel.deletePerson(person.id) }
                        }
                    )
                }
            }
            // When no day is selected, the new-task route is built with an empty dateTimeMs value.
            AvailableComposeView.SEARCH_TASKS -> {
                composables.add {
                    TasksScreen(
                        tasks,
                        proxodit = true,
                        toolbarStyle = ToolbarStyle.Disabled,
                        showActionButton = true,
                        onClick = { task -> navController.navigate("task_easy_edit_screen/${task.id}") },
                        onCheck = { task -> viewModel.editTask(task) },
                        onBack = { navController.popBackStack() },
                        onNewTaskClick = {
                            navController.navigate("task_easy_edit_screen/0?dateTimeMs=${dayInfo?.dateTime?.time ?: ""}")
                        }
                    )
                }
            }
            // Notes are already stripped of completed items and filtered by the search query in
            // getNotesFiltered.
            AvailableComposeView.SEARCH_NOTES -> {
                composables.add {
                    NotesScreen(notes, true, navController = navController)
                }
            }
            AvailableComposeView.SEARCH_CONVERSATIONS -> {
                composables.add {}
            }
            AvailableComposeView.SEARCH_CALL_RECORDS -> {
                composables.add {}
            }
            AvailableComposeView.SEARCH_TEMPLATES -> {
                composables.add {
                    TemplatesScreenKt.buildTemplatesScreen(templates, viewModel, scope, scaffoldState, ToolbarStyle.Disabled, true, navController, null, currentComposer, 0, 0)
                }
            }
            AvailableComposeView.SEARCH_OBJECTS -> {
                composables.add {
                    CeilingsObjectsScreen(
                        ceilingsObjects, viewModel, scope, scaffoldState, ToolbarStyle.Disabled,
                        navController = navController
                    )
                }
            }
            AvailableComposeView.SEARCH_PRICES -> {
                composables.add {
                    CeilingsPricesScreen(pricesList, viewModel, scope, scaffoldState, ToolbarStyle.Disabled, navController)
                }
            }
            // Customers come from the observed people list, and both tap and long press open the
            // editor instead of deleting.
            AvailableComposeView.SEARCH_CUSTOMERS -> {
                composables.add {
                    PeopleList(
                        customersList,
                        onItemClick = { person -> navController.navigate("person_edit_screen/${person.id}") },
                        onItemSelect = {},
                        onItemLongClick = { person -> navController.navigate("person_edit_screen/${person.id}") }
                    )
                }
            }
            AvailableComposeView.SEARCH_DEALERS -> {
                composables.add {
                    DealersScreen(dealers, viewModel, scope, scaffoldState, ToolbarStyle.Disabled, navController)
                }
            }
            AvailableComposeView.SEARCH_MANUFACTURERS -> {
                composables.add {
                    ManufacturersScreen(manufacturers, viewModel, scope, scaffoldState, ToolbarStyle.Disabled, navController)
                }
            }
            // Providers reuse the manufacturers screen but get the list from manufacturersFlow.
            AvailableComposeView.SEARCH_PROVIDERS -> {
                composables.add {
                    ManufacturersScreen(providers, viewModel, scope, scaffoldState, ToolbarStyle.Disabled, navController)
                }
            }
            AvailableComposeView.SEARCH_ORDERS -> {
                composables.add {}
            }
            else -> {
                composables.add {}
            }
        }
    }
    return composables
}

/**
 * The sheet content and the scrollable body both render setStartPageView, and the top bar holds
 * the overflow menu.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun buildUIWithBottomSheet() {
    // The scroll state is kept across recompositions and drives the body's verticalScroll in
    // listCenter.
    val sstate = rememberScrollState()
    BottomSheetScaffold(
        sheetContent = {
            setStartPageView()
        },
        topBar = {
            popupMenuButton()
        },
        floatingActionButton = {
            FloatingActionButton(onClick = {}) {
                Icon(Icons.Filled.Add, contentDescription = null)
            }
        },
        floatingActionButtonPosition = FabPosition.Center
    ) {
        showStartPageUI(sstate)
    }
}

@Composable
fun popupMenuButton() {
    // Toggled by the icon button, and closed by a dismiss request or any item tap.
    var expanded by remember { mutableStateOf(false) }
    // Items are rebuilt on each recomposition because stringResource must be read inside
    // composition. Only the titles are displayed, while id and icon are set but not rendered.
    val menuItems = listOf(
        ActionBarMenuItem().apply {
            this.id = 1
            this.icon = Icons.Filled.Settings
            this.title = stringResource(StringRes.menu_settings)
        },
        ActionBarMenuItem().apply {
            this.id = 3
            this.icon = Icons.Filled.Delete
            this.title = stringResource(StringRes.menu_delete)
        },
        ActionBarMenuItem().apply {
            this.id = 3
            this.icon = Icons.Filled.Share
            this.title = stringResource(StringRes.menu_share)
        }
    )

    IconButton(onClick = { expanded = !expanded }) {
        Icon(Icons.Filled.MoreVert, contentDescription = null)
    }

    DropdownMenu(
        expanded = expanded,
        onDismissRequest = { expanded = false }
    ) {
        menuItems.forEach { menuItem ->
            DropdownMenuItem(
                onClick = { expanded = false }
            ) {
                // orEmpty shows an empty row when a title is null.
                Text(menuItem.title.orEmpty())
            }
        }
    }
}

/**
 * Fills the available space and centers content vertically. verticalScroll comes before padding,
 * so the 16 dp padding scrolls together with the content.
 */
@Composable
private fun listCenter(scrollState: ScrollState, content: @Composable () -> Unit) {
    Surface {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            content()
        }
    }
}

/**
 * Wraps the start page in the centered, scrollable container using the scroll state from
 * buildUIWithBottomSheet.
 */
@Composable
private fun showStartPageUI(sheetState: ScrollState) {
    listCenter(sheetState) {
        setStartPageView()
    }
}

/**
 * Observes call records and returns an empty list until the LiveData has a value. A non-blank
 * trimmed query keeps only records whose containsText matches it.
 */
@Composable
fun getCallRecordsFiltered(viewModel: MainViewModel): List<CallRecordItem> {
    val list: List<CallRecordItem>
    if (viewModel.screenState.searchQuery.value.trim().isBlank()) {
        list = viewModel.getCallRecords().observeAsState().value ?: ArrayList()
    } else {
        val listRaw = viewModel.getCallRecords().observeAsState().value ?: ArrayList()
        list = listRaw.filter { callRecord ->
            callRecord.containsText(viewModel.screenState.searchQuery.value.trim())
        }
    }
    return list
}

/**
 * Reads the template list directly without observing it, so this filter reruns only when something
 * else recomposes the caller.
 */
@Composable
fun getTemplatesFiltered(viewModel: MainViewModel): List<Template> {
    val query = viewModel.screenState.searchQuery.value.trim()
    val list = viewModel.getTemplateList()
    if (query.isBlank()) {
        return list
    } else {
        val filteredList = list.filter { template -> template.containsText(query) }
        return filteredList
    }
}

/**
 * observeAsState starts from an empty list, and the value is copied into a new mutable list before
 * filtering.
 */
@Composable
fun getCeilingsPricesFiltered(viewModel: MainViewModel): List<PriceViewCompose> {
    val query = viewModel.screenState.searchQuery.value.trim()
    if (query.isBlank()) {
        val listRaw = viewModel.getPriceViews().observeAsState(ArrayList<PriceViewCompose>()).value
        return listRaw?.toMutableList() ?: ArrayList()
    } else {
        val listRaw = viewModel.getPriceViews().observeAsState(ArrayList<PriceViewCompose>()).value
        val list = listRaw?.toMutableList() ?: ArrayList()
        val filteredList = list.filter { price -> price.containsText(query) }
        return filteredList
    }
}

/**
 * Completed tasks are excluded in both branches. For example, a query of "call" returns only open
 * tasks whose containsText matches "call".
 */
@Composable
fun getTasksFiltered(viewModel: MainViewModel): List<Task> {
    val query = viewModel.screenState.searchQuery.value.trim()
    val list = viewModel.getTaskList().filter { task -> !task.completed }
    if (query.isBlank()) {
        return list
    } else {
        val filteredList = viewModel.getTaskList().filter { task -> !task.completed && task.containsText(query) }
        return filteredList
    }
}

/**
 * As with tasks, completed notes never appear, whether or not a query is set.
 */
@Composable
fun getNotesFiltered(viewModel: MainViewModel): List<Note> {
    val query = viewModel.screenState.searchQuery.value.trim()
    val items = viewModel.getNotesSource().filter { note -> !note.completed }
    if (query.isBlank()) {
        return items
    } else {
        val filteredList = viewModel.getNotesSource().filter { note -> !note.completed && note.containsText(query) }
        return filteredList
    }
}

/**
 * Returns the view model's people list unchanged when the query is blank.
 */
@Composable
fun getPeopleFiltered(viewModel: MainViewModel): List<PeopleApi> {
    val query = viewModel.screenState.searchQuery.value.trim()
    val list = viewModel.getPeopleList()
    if (query.isBlank()) {
        return list
    } else {
        val filteredList = list.filter { people -> people.containsText(query) }
        return filteredList
    }
}

/**
 * Same data source as the person screens, but observed as LiveData with an empty starting list.
 */
@Composable
fun getCeilingsCustomersFiltered(viewModel: MainViewModel): List<PeopleApi> {
    val query = viewModel.screenState.searchQuery.value.trim()
    if (query.isBlank()) {
        val listRaw = viewModel.getPeopleLiveList().observeAsState(ArrayList<PeopleApi>()).value
        return listRaw?.toMutableList() ?: ArrayList()
    } else {
        val listRaw = viewModel.getPeopleLiveList().observeAsState(ArrayList<PeopleApi>()).value
        val list = listRaw?.toMutableList() ?: ArrayList()
        val filteredList = list.filter { people -> people.containsText(query) }
        return filteredList
    }
}

/**
 * Order views are observed from getOrderViewLive, starting from an empty list, and filtered with
 * containsText.
 */
@Composable
fun getCeilingsObjectsFiltered(viewModel: MainViewModel): List<OrderView> {
    val query = viewModel.screenState.searchQuery.value.trim()
    if (query.isBlank()) {
        val listRaw = viewModel.getOrderViewLive().observeAsState(ArrayList<OrderView>()).value
        return listRaw?.toMutableList() ?: ArrayList()
    } else {
        val listRaw = viewModel.getOrderViewLive().observeAsState(ArrayList<OrderView>()).value
        val list = listRaw?.toMutableList() ?: ArrayList()
        val filteredList = list.filter { objView -> objView.containsText(query) }
        return filteredList
    }
}

/**
 * A blank query returns the view model's model itself. Otherwise copy() is called and the items of
 * the result are replaced with those whose containsText matches. A null source becomes an empty
 * ManufacturersModel.
 */
@Composable
fun getCeilingsManufacturesFiltered(viewModel: MainViewModel): ManufacturersModel {
    val query = viewModel.screenState.searchQuery.value.trim()
    val list: ManufacturersModel
    if (query.isBlank()) {
        list = viewModel.manufacturers.value ?: ManufacturersModel()
    } else {
        list = viewModel.manufacturers.value?.copy() ?: ManufacturersModel()
        val filteredList = list.items.filter { manufacturer -> manufacturer.containsText(query) }
        list.items = filteredList as MutableList<ManufacturerModelCompose>
    }
    return list
}

/**
 * Mirrors the manufacturers filter but reads viewModel.dealers.
 */
@Composable
fun getCeilingsDealersFiltered(viewModel: MainViewModel): ManufacturersModel {
    val query = viewModel.screenState.searchQuery.value.trim()
    val list: ManufacturersModel
    if (query.isBlank()) {
        list = viewModel.dealers.value ?: ManufacturersModel()
    } else {
        list = viewModel.dealers.value?.copy() ?: ManufacturersModel()
        val filteredList = list.items.filter { dealer -> dealer.containsText(query) }
        list.items = filteredList as MutableList<ManufacturerModelCompose>
    }
    return list
}

/**
 * Mirrors the manufacturers filter but reads manufacturersFlow. Its result feeds the providers
 * page.
 */
@Composable
fun getCeilingsProvidersFiltered(viewModel: MainViewModel): ManufacturersModel {
    val query = viewModel.screenState.searchQuery.value.trim()
    val list: ManufacturersModel
    if (query.isBlank()) {
        list = viewModel.manufacturersFlow.value ?: ManufacturersModel()
    } else {
        list = viewModel.manufacturersFlow.value?.copy() ?: ManufacturersModel()
        val filteredList = list.items.filter { provider -> provider.containsText(query) }
        list.items = filteredList as MutableList<ManufacturerModelCompose>
    }
    return list
}

/**
 * Filters the view model's orderApiList with containsText. A blank query returns the list
 * unchanged.
 */
@Composable
fun getOrdersFiltered(viewModel: MainViewModel): List<OrderApi> {
    val query = viewModel.screenState.searchQuery.value.trim()
    val list = viewModel.orderApiList
    if (query.isBlank()) {
        return list
    } else {
        val filteredList = list.filter { order -> order.containsText(query) }
        return filteredList
    }
}

/**
 * Only top-level instances, those whose parentId is null or blank, are returned in both branches.
 */
@Composable
fun getInstancesFiltered(viewModel: MainViewModel): List<Instance> {
    val query = viewModel.screenState.searchQuery.value.trim()
    if (query.isBlank()) {
        return viewModel.instanceList.filter { instance -> instance.parentId.isNullOrBlank() }
    } else {
        return viewModel.instanceList.filter { instance ->
            instance.parentId.isNullOrBlank() && instance.containsText(query)
        }
    }
}

/**
 * Appends one section title and one page per contact folder to the caller's lists, keeping them in
 * the same order. Nothing is added while the sections flow has no value.
 */
@Composable
fun fillPeopleSection(
    viewModel: MainViewModel,
    pages: MutableList<Section>,
    pagesContent: MutableList<@Composable () -> Unit>,
    navController: NavHostController
) {
    val scope = rememberCoroutineScope()
    val contactsFolders = viewModel.getSectionsFlow().observeAsState().value?.filter { it.entityId == "entity_contact" }

    if (contactsFolders != null) {
        for (customersFolder in contactsFolders) {
            // A person belongs to a folder when their sectionId equals the folder's id. For
            // example, folder "Leads" with three such people gets the title "Leads 3".
            val callRecordItemList = viewModel.getPeopleList().filter { customer -> customer.sectionId == customersFolder.id }
            val customerView = Section("${customersFolder.title} ${callRecordItemList.size}", customersFolder.id)
            pages.add(customerView)

            pagesContent.add {
                PeopleList(
                    callRecordItemList,
                    onItemClick = { person ->
                        scope.launch { navController.navigate("person_edit_screen/${person.id}") }
                    },
                    onItemSelect = {},
                    onItemLongClick = { person ->
                        scope.launch { viewModel.deletePerson(person.id) }
                    },
                    showSectionTitle = true,
                    showDividers = true
                )
            }
        }
    }
}

/**
 * Appends one extra section whose page is an add button. It opens person_edit_screen/0, which
 * buildPersonEditScreen treats as a new contact.
 */
@Composable
fun buildNewSectionForPeople(
    pages: MutableList<Section>,
    pagesContent: MutableList<@Composable () -> Unit>,
    navController: NavHostController
) {
    pages.add(Section(stringResource(StringRes.new_section)))
    pagesContent.add {
        Button(
            onClick = { navController.navigate("person_edit_screen/0") },
            modifier = Modifier
                .padding(top = 6.dp)
                .defaultMinSize(minHeight = 50.dp)
                .fillMaxWidth()
        ) {
            Icon(Icons.Filled.Add, contentDescription = null)
        }
    }
}

/**
 * Shows the start page title and subtitle, stacked and centered. It is used both in the bottom
 * sheet and in the main body.
 */
@Composable
fun setStartPageView() {
    Column {
        Text(
            text = stringResource(StringRes.start_page_title),
            modifier = Modifier.padding(vertical = 8.dp),
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        Text(
            text = stringResource(StringRes.start_page_subtitle),
            textAlign = TextAlign.Center
        )
    }
}
