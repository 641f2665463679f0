/*
 * Dials the order's customer number through PlayStoreLinks when invoked; if customerNumber is
 * null, invoking it does nothing.
 */
package app.ceilings.objects

import android.content.Context
import app.storage.findActivity
import app.util.PlayStoreLinks
import net.pelrelin.vp.model.view.OrderView

class CallCustomerAction(private val view: OrderView, private val context: Context) : () -> Unit {
    override fun invoke() {
        val number = view.customerNumber
        if (number != null) {
            // The context must resolve to an activity, or the !! throws.
            PlayStoreLinks.dial(context.findActivity()!!, number)
        }
    }
}
