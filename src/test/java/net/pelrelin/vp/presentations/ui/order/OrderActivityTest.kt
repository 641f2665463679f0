package net.pelrelin.vp.presentations.ui.order

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.automation.ActionRouter.findActivityClass
import app.binding.RecyclerFrameBinding
import app.ui.sheet.AppExecutors
import app.ui.sheet.DataRepository
import app.ui.sheet.EstimateSheet
import app.ui.sheet.OrderSheet
import net.pelrelin.stubserver.StubServer
import net.pelrelin.vp.db.AppDatabase
import net.pelrelin.vp.db.entity.MeasurementEntity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.StartHelpers.waitFor

/**
 * A new object made from the objects list opens its card (OrderActivity with OrderFragment); a tap on its
 * status opens the status sheet (OrderSheet), and a picked status is stored and shown on the card.
 */
@RunWith(RobolectricTestRunner::class)
class OrderActivityTest {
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

    /** A new object made from the objects list's footer, and its card as the list opens it. */
    private fun openNewObjectsCard(): Pair<OrderActivity, RecyclerFrameBinding> {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val list = Robolectric.buildActivity(OrdersActivity::class.java, Intent(context, findActivityClass("ceilings_objects"))).setup().get()
        val fragment = list.supportFragmentManager.findFragmentByTag(OrderFragment2.viewModelTag) as OrderFragment2
        val footer = fragment.requireView().findViewById<android.view.View>(com.ElmeRen.R.id.orders_footer)!!
        var started: Intent? = null
        waitFor {
            if (started == null) footer.performClick()
            started = started ?: shadowOf(list).nextStartedActivity
            started != null
        }

        val card = Robolectric.buildActivity(OrderActivity::class.java, started).setup().get()
        val order = card.supportFragmentManager.findFragmentByTag(OrderFragment.tag) as OrderFragment
        val binding = OrderFragment::class.java.getDeclaredField("binding").apply { isAccessible = true }
            .get(order) as RecyclerFrameBinding
        waitFor { binding.included.statusText.text.isNotEmpty() }
        return card to binding
    }

    @Test
    fun aNewObjectsCardTakesAStatusFromItsStatusSheet() {
        val (card, binding) = openNewObjectsCard()
        val statuses = card.resources.getStringArray(com.ElmeRen.R.array.order_statuses)
        waitFor { binding.included.statusText.text.isNotEmpty() }
        assertEquals(statuses[0], binding.included.statusText.text.toString())

        binding.included.statusText.performClick()
        waitFor { card.supportFragmentManager.findFragmentByTag("status") != null }
        val sheet = card.supportFragmentManager.findFragmentByTag("status") as OrderSheet
        val rows = findList(sheet.requireView())!!
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 2000)
        assertEquals(statuses.size, rows.adapter!!.itemCount)
        (rows.findViewHolderForAdapterPosition(2)!!.itemView as TextView).performClick()
        waitFor { binding.included.statusText.text.toString() == statuses[2] }
        assertEquals(statuses[2], binding.included.statusText.text.toString())
    }

    @Test
    fun theCardsShareActionMailsTheObjectsReport() {
        val (card, _) = openNewObjectsCard()
        shadowOf(card).clickMenuItem(com.ElmeRen.R.id.action_order_actions)
        val chooser = shadowOf(card).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(true, mail.getStringExtra(Intent.EXTRA_TEXT).isNullOrEmpty().not())
    }

    @Test
    fun aMeasurementLongPressedOnTheCardIsDeletedThroughItsSheet() {
        val (card, binding) = openNewObjectsCard()
        val database = AppDatabase.getInstance(card, AppExecutors())
        val orderId = card.intent.getStringExtra(OrderActivity.getOrderIdKey())!!.toInt()
        // A measurement of the object, as the measurement screen stores it (off the main thread, as Room wants).
        Thread { database.measurementDao().insertMeasurement(MeasurementEntity(0, orderId, "Hall", 0, "")) }.apply { start(); join() }
        val rows = binding.recyclerView
        val sql = "SELECT COUNT(*) FROM measurements WHERE orderId = $orderId"
        fun stored() = database.openHelper.readableDatabase.query(sql).use { it.moveToFirst(); it.getInt(0) }
        assertEquals("listed (stored: ${stored()})", true, waitFor(seconds = 10) { (rows.adapter?.itemCount ?: 0) > 0 })
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 2000)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        waitFor { card.supportFragmentManager.findFragmentByTag("simple") != null }
        val sheet = card.supportFragmentManager.findFragmentByTag("simple") as EstimateSheet
        val options = findList(sheet.requireView())!!
        options.measure(0, 0)
        options.layout(0, 0, 1000, 2000)
        (options.findViewHolderForAdapterPosition(0)!!.itemView as TextView).performClick()
        assertEquals(true, waitFor { stored() == 0 })
    }

    private fun findList(view: android.view.View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) findList(view.getChildAt(i))?.let { return it }
        return null
    }
}
