package app.limit

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.automation.ActionRouter.findActivityClass
import app.billing2.AccessViewModel
import app.settings.PreferenceStore
import app.ui.sheet.DataRepository
import com.ElmeRen.R
import net.pelrelin.vp.db.AppDatabase
import net.pelrelin.vp.presentations.ui.offer.OfferActivity
import net.pelrelin.vp.presentations.ui.order.OrderActivity
import net.pelrelin.vp.presentations.ui.order.OrderFragment2
import net.pelrelin.vp.presentations.ui.order.OrdersActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StartHelpers.waitFor
import start.WithStubServer

/**
 * With billing unpaid the free limits hold: the objects list (the hub's "ceilings_objects" target) makes objects up to
 * the free tariff's two, then shows the tariff dialog, whose offer button opens the offers screen.
 */
@RunWith(RobolectricTestRunner::class)
class LimitTariffDialogTest : WithStubServer() {

    @Before
    fun freshCeilingsDatabase() {
        for ((type, name) in listOf(AppDatabase::class.java to "sInstance", DataRepository::class.java to "instance")) {
            type.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    private fun orderCount(fragment: OrderFragment2): Int =
        OrderFragment2::class.java.getDeclaredField("orderCount").apply { isAccessible = true }.getInt(fragment)

    @Test
    fun unpaidTheFreeObjectLimitShowsTheTariffDialogAndItsOfferOpensTheOffers() {
        val access = GlobalContext.get().get<AccessViewModel>()
        assertFalse(access.isPremium())
        assertFalse(access.isSubscribed())
        val preferences = GlobalContext.get().get<PreferenceStore>()
        assertEquals(2, preferences.getLimitOrders())
        assertEquals(2, preferences.getLimitMeasurements())

        val target = findActivityClass("ceilings_objects")!!
        val activity = Robolectric.buildActivity(OrdersActivity::class.java, Intent(RuntimeEnvironment.getApplication(), target))
            .setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag(OrderFragment2.viewModelTag) as OrderFragment2
        waitFor { orderCount(fragment) >= 0 }
        val footer = fragment.requireView().findViewById<android.view.View>(R.id.orders_footer)!!
        // Under the limit each click makes an object and opens its card.
        var made = 0
        while (orderCount(fragment) < preferences.getLimitOrders() && made++ < 2) {
            val before = orderCount(fragment)
            footer.performClick()
            var started: Intent? = null
            assertTrue(waitFor { started = shadowOf(activity).nextStartedActivity; started != null })
            assertEquals(OrderActivity::class.java.name, started!!.component!!.className)
            assertTrue(waitFor { orderCount(fragment) > before })
        }

        assertEquals(2, preferences.getLimitOrders())
        footer.performClick()
        waitFor { activity.supportFragmentManager.findFragmentByTag("TrialPeriodDialogFragment") != null }
        val dialog = (activity.supportFragmentManager.findFragmentByTag("TrialPeriodDialogFragment") as DialogFragment)
            .dialog as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        start.StartHelpers.idle()
        assertEquals(OfferActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }
}
