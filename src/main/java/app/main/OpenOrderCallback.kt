/*
 * A callback taking a customer id and an order id that opens OrderActivity, passing on only the
 * order id.
 */
package app.main

import android.content.Context
import net.pelrelin.vp.presentations.ui.order.OrderActivity

class OpenOrderCallback(private val context: Context) : (String, String) -> Unit {
    override fun invoke(customerId: String, orderId: String) {
        OrderActivity.open(context, orderId)
    }
}
