package app.compose.main

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.CallLog
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.shadows.ShadowContentResolver
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import app.main.MainViewModel
import app.navigation.ExtraNavigationKt
import app.navigation.ScreenNavigator
import com.PelvoVia.General.Activity.MainFreeActivity
import com.PelvoVia.General.Service.PlayerService
import java.time.Duration
import java.util.UUID
import net.pelrelin.pelrelin_features.application.framework.compose.main.MainComposeActivity
import net.pelrelin.pelrelin_features.auth.Auth
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableMobileComposeScreen
import net.pelrelin.pelrelin_features.client.ApiHelper
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import net.pelrelin.pelrelin_features.client.models.navigation.TargetAction
import net.pelrelin.pelrelin_features.client.models.navigation.TargetType
import net.pelrelin.stubserver.StubServer
import net.pelrelin.vp.presentations.ui.customer.CustomerActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import start.ComposeFrames
import start.StartHelpers
import start.StartHelpers.navController
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

/**
 * The hub's jobs from the program's start (launcher -> MainComposeActivity -> BuildMainUI): the routes
 * ScreenNavigator opens reach registered screens, the menu the server sends is routed by ActionRouter,
 * and the timer counts while the hub is started.
 */
@RunWith(RobolectricTestRunner::class)
class HubJobsTest {
    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubServer.startForApp()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stopKoin() {
        GlobalContext.stopKoin()
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            idle(50)
            Thread.sleep(20)
        }
    }

    /** The launcher hands over to the hub, as StartTest does; returns the hub's controller. */
    private fun startHub(): ActivityController<MainComposeActivity> {
        // The program binds the player service on its start; Robolectric hands over the service's own binder.
        val service = Intent(app, PlayerService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlayerService::class.java),
            Robolectric.buildService(PlayerService::class.java, service).create().get().onBind(service))
        ShadowChoreographer.setPaused(true)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val launcher = Robolectric.buildActivity(MainFreeActivity::class.java, launch).setup().get()
        val hub = shadowOf(launcher).nextStartedActivity
        val controller = Robolectric.buildActivity(MainComposeActivity::class.java, hub).setup()
        idle(1000)
        return controller
    }

    @Test
    fun eachRouteScreenNavigatorOpensReachesARegisteredScreen() {
        val activity = startHub().get()
        val nav = navController(activity)
        assertEquals("main_screen", nav.currentDestination?.route)

        val opens = listOf<Pair<(NavHostController) -> Unit, String>>(
            ScreenNavigator::openOrders to "orders_screen",
            ScreenNavigator::openNotes to "notes_screen",
            ScreenNavigator::openTasks to "tasks_screen",
            ScreenNavigator::openCeilingsObject to "ceilings_object_screen",
            ScreenNavigator::openCeilingsPrices to "ceilings_prices_screen",
            ScreenNavigator::openCeilingsCustomers to "ceilings_customers_screen",
            ScreenNavigator::openCeilingsDealers to "ceilings_dealers_screen",
            ScreenNavigator::openCeilingsManufacturers to "ceilings_manufacturers_screen",
            ScreenNavigator::openMainActionsMenu to "main_actions_menu",
            ScreenNavigator::openDataActionsMenu to "data_actions_menu",
            ScreenNavigator::openFeedbackMenu to "feedback_menu",
            ScreenNavigator::openConversations to "conversations_screen",
            ScreenNavigator::openSearch to "search_screen",
            ScreenNavigator::openPeople to "people_screen",
            ScreenNavigator::openTemplates to "templates_screen",
            ScreenNavigator::openData to "data_screen",
            ScreenNavigator::openFeatures to "features_screen",
            { n: NavHostController -> ExtraNavigationKt.openTemplateEdit(n, "-1") } to "template_edit_screen/{templateId}",
            { n: NavHostController -> ScreenNavigator.openMeasurementEdit(n, "m1") } to
                "measurement_edit_screen/{measurementId}?topAppBarShow={topAppBarShow}&editSimpleSizeBlockShow={editSimpleSizeBlockShow}&editAreaAndPerimeterBlockShow={editAreaAndPerimeterBlockShow}&drawingPreviewBlockShow={drawingPreviewBlockShow}",
            { n: NavHostController -> ScreenNavigator.openNoteActionsMenu(n, "n1") } to "note_actions_menu/{id}",
            { n: NavHostController -> ScreenNavigator.openPeopleActionsMenu(n, 7L) } to "people_actions_menu/{id}",
            { n: NavHostController -> ScreenNavigator.openObjectEdit(n, "-1") } to "object_edit_screen/{objectId}",
            ScreenNavigator::openProfile to "profile_screen",
            { n: NavHostController -> ExtraNavigationKt.openEntityInstances(n, "e1") } to "entity_instances_screen/{id}",
            { n: NavHostController -> ExtraNavigationKt.openSectionEdit(n, "s1", "e1", null) } to
                "section_edit_screen/{id}?entityId={entityId}&folderId={folderId}",
            ScreenNavigator::openCalendar to "calendar_screen",
            { n: NavHostController -> ScreenNavigator.openNoteEdit(n, "n1") } to
                "note_edit_screen/{noteGuid}?dateTimeMs={dateTimeMs}&folderGuid={folderGuid}&sectionId={sectionId}",
            { n: NavHostController -> ScreenNavigator.openTemplateActionsMenu(n, "t1") } to "template_actions_menu/{id}",
            { n: NavHostController -> ScreenNavigator.openObjectActionsMenu(n, "1") } to "object_actions_menu/{id}",
            { n: NavHostController -> ScreenNavigator.openCreateMeasurementActionsMenu(n, "1") } to "create_measurement_actions_menu/{id}",
            { n: NavHostController -> ScreenNavigator.openRectangularCeiling(n, "1") } to "build_rectangular_ceiling_screen/{id}",
            { n: NavHostController -> ScreenNavigator.openMeasurementActionsMenu(n, "m1") } to "measurement_actions_menu/{id}",
            { n: NavHostController -> ScreenNavigator.openEstimateActionsMenu(n, "1") } to "estimate_actions_menu/{id}",
            { n: NavHostController -> ScreenNavigator.openShareObjectActionsMenu(n, "1", "", true) } to
                "share_object_actions_menu/{id}?measurementId={measurementId}&paramBlockTotal={paramBlockTotal}",
        )
        for ((open, route) in opens) {
            open(nav)
            idle(500)
            assertEquals(route, nav.currentDestination?.route)
            nav.popBackStack()
            idle(500)
            assertEquals("main_screen", nav.currentDestination?.route)
        }
        // A route with no screen stays refused by the graph: the hub keeps its main screen.
        val refused = runCatching { ScreenNavigator.openCallRecords(nav) }
        assertTrue(refused.isFailure)
        assertEquals("main_screen", nav.currentDestination?.route)
    }

    @Test
    fun aFeatureTappedOnTheFeaturesScreenIsSwitchedOffOnTheServer() {
        val token = StartHelpers.register().pelreLinUser.accessToken
        val activity = StartHelpers.openHub()
        ScreenNavigator.openFeatures(navController(activity))
        // A new account has the server's six modules switched on.
        assertTrue(StartHelpers.allTexts(activity).toString(), StartHelpers.waitFor(activity) {
            StartHelpers.allTexts(activity).containsAll(listOf("Features screen title: 6 6", "Notes", "Tasks"))
        })

        StartHelpers.tap(activity, "Notes")
        // The snackbar tells that Notes was switched off.
        assertTrue(StartHelpers.allTexts(activity).toString(), StartHelpers.waitFor(activity) {
            "Feature disabled toggle message: Notes" in StartHelpers.allTexts(activity)
        })
        val notes = "4bb17041-b1cd-4cbc-b623-6a294881a63e"
        val status = { ApiHelper.getFeatures(false, token, "api/workspace/modules", "", {})!!.body()!!.items.first { it.guid == notes }.activeStatus }
        assertTrue(StartHelpers.waitFor(activity) { status() == 0 })
        // The list is loaded again: five of the six are on.
        assertTrue(StartHelpers.allTexts(activity).toString(), StartHelpers.waitFor(activity) {
            "Features screen title: 5 6" in StartHelpers.allTexts(activity)
        })
    }

    @Test
    fun theServersMenuIsRoutedByActionRouter() {
        val auth = GlobalContext.get().get<Auth>()
        var signedIn = false
        auth.register(app, "user-${UUID.randomUUID()}@mail.example", "secret1", "", true,
            onSuccess = { signedIn = true }, onError = {})
        waitFor { signedIn }
        assertTrue(signedIn)

        val activity = startHub().get()
        val viewModel = ViewModelProvider(activity)[MainViewModel::class.java]
        val menu = {
            viewModel.getNavigationSchemeState().value.activeNavigationScheme.screens
                .firstOrNull { it.gId == "main_screen" }?.menu.orEmpty()
        }
        waitFor { menu().isNotEmpty() }
        val nav = navController(activity)

        // Tasks (a compose screen): ActionRouter opens the hub's tasks route.
        val tasks = menu().first { it.id == 1003L }
        handleMenuItemClick(tasks, activity, viewModel, null, null, nav, emptyMap(), true)
        idle(500)
        assertEquals("tasks_screen", nav.currentDestination?.route)
        nav.popBackStack()
        idle(500)

        // Notes: the filters are reset before the notes route opens.
        viewModel.screenState.searchQuery.value = "paint"
        handleMenuItemClick(menu().first { it.id == 1004L }, activity, viewModel, null, null, nav, emptyMap(), true)
        idle(500)
        assertEquals("notes_screen", nav.currentDestination?.route)
        assertEquals("", viewModel.screenState.searchQuery.value)

        // Settings (a mobile screen): the call-record activity starts.
        shadowOf(activity).clearNextStartedActivities()
        handleMenuItemClick(menu().first { it.id == 1000L }, activity, viewModel, null, null, nav, emptyMap(), true)
        val started: Intent? = shadowOf(activity).nextStartedActivity
        assertEquals(MainFreeActivity::class.java.name, started?.component?.className)

        // Browser (a link): the browser opens the page the server answers.
        handleMenuItemClick(menu().first { it.id == 1001L }, activity, viewModel, null, null, nav, emptyMap(), true)
        val page = shadowOf(activity).nextStartedActivity?.dataString
        assertEquals(server.url() + "api/manufacturers", page)
        assertEquals(200, (URL(page).openConnection() as HttpURLConnection).responseCode)
    }

    @Test
    fun eachKindOfTargetTheRouterHandlesReachesItsPlace() {
        val activity = startHub().get()
        val viewModel = ViewModelProvider(activity)[MainViewModel::class.java]
        val nav = navController(activity)
        fun item(type: TargetType, path: String) = MenuItem().apply { mobileTargetAction = TargetAction(pathToAction = path, type = type.value) }
        fun run(item: MenuItem, args: Map<String, String> = emptyMap()) {
            handleMenuItemClick(item, activity, viewModel, null, null, nav, args, true)
            idle(500)
        }
        shadowOf(activity).clearNextStartedActivities()

        // A link: the browser, for the mobile target, and for the web target of an item that has no mobile one.
        run(item(TargetType.OPEN_EXTERNAL_LINK, "https://example.com/help"))
        assertEquals("https://example.com/help", shadowOf(activity).nextStartedActivity?.dataString)
        run(MenuItem().apply { webTargetAction = TargetAction(pathToAction = "example.com/docs", type = TargetType.OPEN_INTERNAL_LINK.value) })
        assertEquals("https://example.com/docs", shadowOf(activity).nextStartedActivity?.dataString)

        // A screen opened by name with its arguments: its route, a missing template id as "-1".
        run(item(TargetType.NAVIGATE_COMPOSE_SCREEN, "template_edit_screen"))
        assertEquals("template_edit_screen/{templateId}", nav.currentDestination?.route)
        assertEquals("-1", nav.currentBackStackEntry?.arguments?.getString("templateId"))
        nav.popBackStack()
        idle(500)

        // A compose screen the hub shows in place (no route of its own): only the screen state changes.
        run(item(TargetType.OPEN_MOBILE_COMPOSE_SCREEN, "dashboard_compose_screen"))
        assertEquals(AvailableMobileComposeScreen.DASHBOARD_SCREEN, viewModel.screenState.value)
        assertEquals("main_screen", nav.currentDestination?.route)

        // An action with a screen of its own: a new customer's card.
        run(item(TargetType.RUN_ACTION, "action_customer_create"))
        assertEquals(CustomerActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)

        // An action on a row of the hub's lists, with its arguments: a person's number is dialled.
        run(item(TargetType.RUN_ACTION, "action_person_call"), mapOf("number" to "5550100"))
        assertEquals("tel", shadowOf(activity).nextStartedActivity?.data?.scheme)

        // A new instance of an entity: its editor, given the entity.
        run(item(TargetType.NAVIGATE_COMPOSE_SCREEN, "instance_edit_screen"), mapOf("entityId" to "e1"))
        assertEquals("instance_edit_screen/{id}?entityId={entityId}&parentId={parentId}", nav.currentDestination?.route)
        assertEquals("e1", nav.currentBackStackEntry?.arguments?.getString("entityId"))
        nav.popBackStack()
        idle(500)

        // The money screens open as a dialog over the hub: a new expense.
        run(item(TargetType.NAVIGATE_COMPOSE_SCREEN, "edit_expense_screen"))
        assertTrue(activity.supportFragmentManager.findFragmentByTag("new_operations") != null)
    }

    @Test
    fun theTimerCountsWhileTheHubIsStarted() {
        val controller = startHub()
        val viewModel = ViewModelProvider(controller.get())[MainViewModel::class.java]
        val seconds = viewModel.screenState.timerSeconds()
        val before = seconds.value
        idle(3000)
        assertTrue("${seconds.value} after $before", seconds.value >= before + 2)

        controller.pause().stop()
        val stopped = seconds.value
        idle(3000)
        assertEquals(stopped, seconds.value)
    }

    @Test
    fun actionsTheAppDoesNotKnowOpenNothingAndRaiseTheOffer() {
        val activity = startHub().get()
        val viewModel = ViewModelProvider(activity)[MainViewModel::class.java]
        val nav = navController(activity)

        // A compose screen name the app does not know: no route opens.
        val unknownScreen = MenuItem().apply {
            mobileTargetAction = TargetAction(pathToAction = "no_such_compose_screen", type = TargetType.NAVIGATE_COMPOSE_SCREEN.value)
        }
        handleMenuItemClick(unknownScreen, activity, viewModel, null, null, nav, emptyMap(), true)
        idle(500)
        assertEquals("main_screen", nav.currentDestination?.route)

        // An action the app does not run, chosen in the main actions sheet: the sheet closes and
        // the offer flag is raised.
        ScreenNavigator.openMainActionsMenu(nav)
        idle(500)
        viewModel.setPlaybackFlag(false)
        val unknownAction = MenuItem().apply {
            mobileTargetAction = TargetAction(pathToAction = "action_no_such_thing", type = TargetType.RUN_ACTION.value)
        }
        handleMenuItemClick(unknownAction, activity, viewModel, null, null, nav, emptyMap(), true)
        idle(500)
        assertTrue(viewModel.getTrialState().value)
        assertEquals("main_screen", nav.currentDestination?.route)
    }

    @Test
    fun thePeopleAndTemplatesListsShowInTheHub() {
        // Paused before the start: the hubs of the tests before keep their endless progress ring, whose
        // frames would otherwise come without end while the clock stands.
        ShadowChoreographer.setPaused(true)
        val activity = StartHelpers.openHub()
        val nav = navController(activity)
        val shows = { text: String ->
            StartHelpers.waitFor {
                ComposeFrames.measureAndLayout(activity.window.decorView)
                StartHelpers.allTexts(activity).any { it.startsWith(text) }
            }
            StartHelpers.allTexts(activity)
        }
        ScreenNavigator.openPeople(nav)
        assertTrue(shows("People title").any { it.startsWith("People title") })
        nav.popBackStack()
        ScreenNavigator.openTemplates(nav)
        assertTrue(shows("Templates count").contains("Templates count"))
    }

    @Test
    fun theConversationsScreenListsThePhonesCallLog() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG)
        ShadowContentResolver.registerProviderInternal(CallLog.AUTHORITY, object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
                MatrixCursor(arrayOf("name", "date", "number", "duration", "type")).apply {
                    addRow(arrayOf("Ivan Petrov", "1700000002000", "+70001112233", "30", "1"))
                    addRow(arrayOf(null, "1700000001000", "+70004445566", "0", "3"))
                }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        })
        StartHelpers.register()
        ShadowChoreographer.setPaused(true)
        val activity = StartHelpers.openHub()
        ScreenNavigator.openConversations(navController(activity))
        assertTrue(StartHelpers.words(activity).toString(), StartHelpers.waitFor(activity) {
            StartHelpers.words(activity).containsAll(listOf("Ivan Petrov", "+70004445566"))
        })
    }
}
