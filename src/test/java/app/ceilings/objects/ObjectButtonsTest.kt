package app.ceilings.objects

import android.app.Activity
import net.pelrelin.vp.model.view.OrderView
import net.pelrelin.vp.presentations.ui.address.AddressActivity
import net.pelrelin.vp.presentations.ui.customer.CustomerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ObjectButtonsTest {
    @Test
    fun theObjectsCustomerAndAddressButtonsOpenTheirScreens() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val order = OrderView().apply { customerId = "7"; gId = "order-1" }

        OpenCustomerAction(activity, order).invoke()
        val customer = shadowOf(activity).nextStartedActivity
        assertEquals(CustomerActivity::class.java.name, customer.component!!.className)
        assertEquals("7", customer.getStringExtra("customer_item_id"))

        OpenAddressAction(activity, order).invoke()
        val address = shadowOf(activity).nextStartedActivity
        assertEquals(AddressActivity::class.java.name, address.component!!.className)
        assertEquals("order-1", address.getStringExtra("order_id"))
    }
}
