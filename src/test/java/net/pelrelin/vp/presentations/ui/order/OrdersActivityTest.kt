package net.pelrelin.vp.presentations.ui.order

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.automation.ActionRouter.findActivityClass
import app.settings.PreferenceStore
import app.ui.sheet.DataRepository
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
}
