package ceilings

import android.app.Activity
import android.content.ContextWrapper
import net.pelrelin.pelrelin_features.client.PeopleApi
import net.pelrelin.vp.presentations.ui.customer.CustomerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomerPickTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun aCustomerRowOpensItsCardAndTheAddButtonANewOne() {
        // The customers list's row click: the card of that customer.
        OpenCustomerLambda(activity).invoke(PeopleApi(42L, "Ann", "+100", null, null, null))
        val card = shadowOf(activity).nextStartedActivity
        assertEquals(CustomerActivity::class.java.name, card.component!!.className)
        assertEquals("42", card.getStringExtra("customer_item_id"))
        assertFalse(card.getBooleanExtra("next_step", true))

        // The add button, from a context that wraps the activity: a new customer (id -1).
        OpenCustomerActivityAction(ContextWrapper(activity)).invoke()
        assertEquals("-1", shadowOf(activity).nextStartedActivity.getStringExtra("customer_item_id"))
    }

    @Test
    fun theAddButtonNeedsAnActivityBehindItsContext() {
        assertThrows(NullPointerException::class.java) {
            OpenCustomerActivityAction(activity.applicationContext).invoke()
        }
    }
}
