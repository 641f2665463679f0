package net.pelrelin.vp.presentations.ui.price

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.automation.ActionRouter.findActivityClass
import app.binding.ToolbarLayoutBinding
import app.settings.PreferenceStore
import app.ui.sheet.DataRepository
import app.ui.sheet.PriceSheet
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
 * The hub's "ceilings_prices" target opens the price list (PriceListActivity with PriceFragment); its add
 * button opens a new price card while the price-count limit allows, and the tariff dialog once the list holds
 * as many prices as the limit.
 */
@RunWith(RobolectricTestRunner::class)
class PriceListActivityTest {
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
        for ((type, name) in listOf(AppDatabase::class.java to "sInstance", DataRepository::class.java to "instance")) {
            type.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    @After
    fun stop() {
        stopKoin()
    }

    private fun field(activity: PriceListActivity, name: String): Any? =
        PriceListActivity::class.java.getDeclaredField(name).apply { isAccessible = true }.get(activity)

    @Test
    fun theAddButtonOpensANewPriceUnderTheLimitAndTheTariffDialogAtIt() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val target = findActivityClass("ceilings_prices")
        assertEquals(PriceListActivity::class.java, target)
        val activity = Robolectric.buildActivity(PriceListActivity::class.java, Intent(context, target)).setup().get()
        waitFor { (field(activity, "priceCount") as Int) >= 0 }
        val button = (field(activity, "binding") as ToolbarLayoutBinding).button
        val preferences = GlobalContext.get().get<PreferenceStore>()

        preferences.setLimitPrices(Int.MAX_VALUE)
        button.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PriceItemActivity::class.java.name, started.component!!.className)

        // The list may still be filling (a new database's prices): the limit is the count it has now.
        preferences.setLimitPrices(field(activity, "priceCount") as Int)
        button.performClick()
        waitFor { activity.supportFragmentManager.findFragmentByTag("TrialPeriodDialogFragment") != null }
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("TrialPeriodDialogFragment"))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aLongPressedPriceIsDeletedThroughItsSheet() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val activity = Robolectric.buildActivity(PriceListActivity::class.java, Intent(context, findActivityClass("ceilings_prices"))).setup().get()
        val list = activity.findViewById<RecyclerView>(com.ElmeRen.R.id.prices_recycler_view)!!
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        val before = list.adapter!!.itemCount
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        waitFor { activity.supportFragmentManager.findFragmentByTag("PriceDialogFragment") != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("PriceDialogFragment") as PriceSheet
        val options = sheet.requireView() as RecyclerView
        options.measure(0, 0)
        options.layout(0, 0, 1000, 2000)
        firstText(options.findViewHolderForAdapterPosition(0)!!.itemView).performClick()
        assertTrue("deleted", waitFor { list.adapter!!.itemCount == before - 1 })
    }

    private fun firstText(view: android.view.View): TextView =
        view as? TextView ?: (0 until (view as android.view.ViewGroup).childCount).firstNotNullOf { i ->
            view.getChildAt(i).let { it as? TextView ?: (it as? android.view.ViewGroup)?.let { g -> firstText(g) } }
        }
}
