package net.pelrelin.vp.presentations.ui.order

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.compose.main.handleMenuItemClick
import app.automation.ActionRouter.findActivityClass
import app.settings.PreferenceStore
import app.ui.sheet.DataRepository
import net.pelrelin.pelrelin_features.client.ApiHelper
import net.pelrelin.pelrelin_features.client.OrderApi
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import net.pelrelin.pelrelin_features.client.models.navigation.TargetAction
import net.pelrelin.pelrelin_features.client.models.navigation.TargetType
import net.pelrelin.stubserver.StubServer
import net.pelrelin.vp.db.AppDatabase
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.StartHelpers
import start.StartHelpers.waitFor

/**
 * The hub's "ceilings_objects" target opens the objects list (OrdersActivity with OrderFragment2); its footer
 * makes a new object and opens its card while the order-count limit allows, and shows the tariff dialog once
 * the list holds as many objects as the limit.
 */
@RunWith(RobolectricTestRunner::class)
class OrdersActivityTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StubServer.startForApp()
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    @Before
    fun freshCeilingsDatabase() {
        start.ComposeFrames.cancelEarlierCompositions()
        // The database and repository are process singletons; this test opens its own (the Koin single is lazy).
        for ((type, name) in listOf(AppDatabase::class.java to "sInstance", DataRepository::class.java to "instance")) {
            type.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    @After
    fun stop() {
        stopKoin()
    }

    private fun orderCount(fragment: OrderFragment2): Int =
        OrderFragment2::class.java.getDeclaredField("orderCount").apply { isAccessible = true }.getInt(fragment)

    @Test
    fun theObjectsListAddsAnObjectUnderTheLimitAndShowsTheTariffDialogAtIt() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val target = findActivityClass("ceilings_objects")
        assertEquals(OrdersActivity::class.java, target)
        val activity = Robolectric.buildActivity(OrdersActivity::class.java, Intent(context, target)).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag(OrderFragment2.viewModelTag) as OrderFragment2
        waitFor { orderCount(fragment) >= 0 }
        val before = orderCount(fragment)

        // Under the limit: a new object is stored and its card opens.
        val preferences = GlobalContext.get().get<PreferenceStore>()
        preferences.setLimitOrders(Int.MAX_VALUE)
        val footer = fragment.requireView().findViewById<android.view.View>(com.ElmeRen.R.id.orders_footer)!!
        footer.performClick()
        var started: Intent? = null
        waitFor { started = shadowOf(activity).nextStartedActivity; started != null }
        assertEquals(OrderActivity::class.java.name, started!!.component!!.className)
        // The new database's demo object may come in on the same list: the list only grows.
        waitFor { orderCount(fragment) > before }
        assertTrue(orderCount(fragment) > before)

        // At the limit: the tariff dialog, and no new card.
        preferences.setLimitOrders(orderCount(fragment))
        footer.performClick()
        waitFor { activity.supportFragmentManager.findFragmentByTag("TrialPeriodDialogFragment") != null }
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("TrialPeriodDialogFragment"))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun theObjectsListFromTheHubShowsItsRowsAndATappedRowOpensTheObjectsCard() {
        // The hub's ceilings_objects item (a mobile screen) starts the objects list through ActionRouter.
        val hub = StartHelpers.openHub()
        val item = MenuItem().apply {
            mobileTargetAction = TargetAction(pathToAction = "ceilings_objects",
                type = TargetType.OPEN_MOBILE_SCREEN.value)
        }
        shadowOf(hub).clearNextStartedActivities()
        handleMenuItemClick(item, hub, StartHelpers.viewModel(hub), null, null, StartHelpers.navController(hub), emptyMap(), true)
        val activity = StartHelpers.open(OrdersActivity::class.java, shadowOf(hub).nextStartedActivity)
        val fragment = activity.supportFragmentManager.findFragmentByTag(OrderFragment2.viewModelTag) as OrderFragment2
        // The new database's demo object is on the list; its row is drawn and a tap on it opens its card.
        assertTrue(waitFor { orderCount(fragment) > 0 })
        val list = fragment.requireView().findViewById<RecyclerView>(com.ElmeRen.R.id.orders_recycler_view)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        assertEquals(orderCount(fragment), list.childCount)
        list.getChildAt(0).performClick()
        assertEquals(OrderActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun theComposeOrdersListShowsTheServersOrdersFromTheStartAndAnOrderSavedOnItsEditScreen() {
        // An order on the server before the start, as the edit screen's save sends it.
        val auth = StartHelpers.register()
        ApiHelper.createOrder(false, auth.pelreLinUser.accessToken,
            OrderApi(customerEmail = "first@mail.example"), {}, {})
        val hub = StartHelpers.openHub()
        val item = MenuItem().apply {
            mobileTargetAction = TargetAction(pathToAction = "orders_compose_screen",
                type = TargetType.OPEN_MOBILE_COMPOSE_SCREEN.value)
        }
        val nav = StartHelpers.navController(hub)
        handleMenuItemClick(item, hub, StartHelpers.viewModel(hub), null, null, nav, emptyMap(), true)
        assertTrue(StartHelpers.allTexts(hub).toString(), waitFor(hub) { "first@mail.example" in StartHelpers.allTexts(hub) })
        // Its + (the lowest button, an icon without a word) opens order_edit_screen; the order saved there is listed.
        StartHelpers.nodes(hub, true).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && StartHelpers.words(it).all(String::isEmpty) }
            .maxBy { it.boundsInWindow.bottom }.config[SemanticsActions.OnClick].action!!.invoke()
        val field = { StartHelpers.nodes(hub).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } }
        assertTrue(waitFor(hub) { nav.currentDestination?.route?.startsWith("order_edit_screen") == true && field() != null })
        field()!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("second@mail.example"))
        StartHelpers.tap(hub, hub.getString(com.ElmeRen.R.string.save))
        assertTrue(StartHelpers.allTexts(hub).toString(), waitFor(hub) { "second@mail.example" in StartHelpers.allTexts(hub) })
        assertEquals("orders_screen", nav.currentDestination?.route)
    }

    @Test
    fun savingAnOrderOnItsEditScreenKeepsTheEditedPaymentId() {
        val token = StartHelpers.register().pelreLinUser.accessToken
        ApiHelper.createOrder(false, token,
            OrderApi(customerEmail = "first@mail.example", providerPaymentId = "pay-1"), {}, {})
        val hub = StartHelpers.openHub()
        val item = MenuItem().apply {
            mobileTargetAction = TargetAction(pathToAction = "orders_compose_screen",
                type = TargetType.OPEN_MOBILE_COMPOSE_SCREEN.value)
        }
        handleMenuItemClick(item, hub, StartHelpers.viewModel(hub), null, null, StartHelpers.navController(hub), emptyMap(), true)
        assertTrue(StartHelpers.allTexts(hub).toString(), waitFor(hub) { "first@mail.example" in StartHelpers.allTexts(hub) })
        // The tapped row opens its edit screen; the payment id is changed there and saved.
        StartHelpers.tap(hub, "first@mail.example")
        assertTrue(StartHelpers.allTexts(hub).toString(), waitFor(hub) { "pay-1" in StartHelpers.allTexts(hub) })
        StartHelpers.type(hub, "pay-1", "pay-2")
        StartHelpers.tap(hub, hub.getString(com.ElmeRen.R.string.save))
        val stored = { ApiHelper.getOrders(false, token, "", {})!!.body()!!.single() }
        waitFor(hub) { stored().providerPaymentId == "pay-2" }
        assertEquals("pay-2", stored().providerPaymentId)
    }
}
