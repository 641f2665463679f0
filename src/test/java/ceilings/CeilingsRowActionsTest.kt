package ceilings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.ceilings.objects.CallCustomerAction
import net.pelrelin.pelrelin_features.application.framework.compose.models.PriceViewCompose
import net.pelrelin.vp.model.view.OrderView
import net.pelrelin.vp.presentations.ui.price.PriceItemActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The row actions of the ceilings lists: open a price card, call an object's customer. */
@RunWith(RobolectricTestRunner::class)
class CeilingsRowActionsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).create().get()

    @Test
    fun priceRowOpensItsOwnPriceCard() {
        val shown = PriceViewCompose().apply { id = 42L }
        // The handler opens the price it was built for, whatever row the click passes on.
        PriceItemOpenHandler(activity, shown).invoke(PriceViewCompose().apply { id = 7L })
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PriceItemActivity::class.java.name, started.component!!.className)
        assertEquals("42", started.getStringExtra(PriceItemActivity.getPriceItemIdKey()))
    }

    @Test
    fun callCustomerDialsTheNumberAndDoesNothingWithoutOne() {
        CallCustomerAction(OrderView().apply { customerNumber = null }, activity).invoke()
        assertNull(shadowOf(activity).nextStartedActivity)

        CallCustomerAction(OrderView().apply { customerNumber = "+7 900 123" }, activity).invoke()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, started.action)
        assertEquals("tel:+7 900 123", Uri.decode(started.data.toString()))
    }
}
