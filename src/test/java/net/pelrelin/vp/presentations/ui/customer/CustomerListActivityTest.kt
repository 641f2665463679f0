package net.pelrelin.vp.presentations.ui.customer

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.automation.ActionRouter.findActivityClass
import app.ui.sheet.DataRepository
import binding.CustomerListActivityBinding
import com.ElmeRen.R
import net.pelrelin.stubserver.StubServer
import net.pelrelin.vp.db.AppDatabase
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
 * The hub's "ceilings_customers" target opens the customers list (CustomerListActivity with
 * CustomerListFragment): a new database's customer is listed, a tap on it opens its card, and the add
 * button opens an empty card (id "-1").
 */
@RunWith(RobolectricTestRunner::class)
class CustomerListActivityTest {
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

    @Test
    fun theListOpensAStoredCustomersCardAndTheAddButtonAnEmptyOne() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val target = findActivityClass("ceilings_customers")
        assertEquals(CustomerListActivity::class.java, target)
        val activity = Robolectric.buildActivity(CustomerListActivity::class.java, Intent(context, target)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.sections_rv)!!
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(true, row.findViewById<TextView>(android.R.id.text1)!!.text.isNotEmpty())
        row.performClick()
        val card = shadowOf(activity).nextStartedActivity
        assertEquals(CustomerActivity::class.java.name, card.component!!.className)
        assertEquals(false, card.getStringExtra("customer_item_id").isNullOrEmpty())

        val binding = CustomerListActivity::class.java.getDeclaredField("binding").apply { isAccessible = true }
            .get(activity) as CustomerListActivityBinding
        binding.fab.performClick()
        assertEquals("-1", shadowOf(activity).nextStartedActivity.getStringExtra("customer_item_id"))
        // The list's own add button (CustomerListFragment) does the same here.
        activity.findViewById<android.view.View>(R.id.add_new_section_fab)!!.performClick()
        assertEquals("-1", shadowOf(activity).nextStartedActivity.getStringExtra("customer_item_id"))
    }
}
