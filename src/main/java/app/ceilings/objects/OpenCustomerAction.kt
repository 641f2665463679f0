/*
 * Opens CustomerActivity for the order's customerId, starting it from the activity found behind
 * the context with false as the third argument.
 */
package app.ceilings.objects

import android.content.Context
import app.storage.findActivity
import net.pelrelin.vp.model.view.OrderView
import net.pelrelin.vp.presentations.ui.customer.CustomerActivity

class OpenCustomerAction(private val context: Context, private val view: OrderView) : () -> Unit {
    override fun invoke() {
        // The !! throws if findActivity yields no activity.
        CustomerActivity.start(
            context.findActivity()!!,
            view.customerId,
            false
        )
    }
}
