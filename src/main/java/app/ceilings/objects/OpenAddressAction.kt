/*
 * Opens AddressActivity for the order's gId, starting it from the activity found behind the
 * context and passing false as the third argument.
 */
package app.ceilings.objects

import android.content.Context
import app.storage.findActivity
import net.pelrelin.vp.model.view.OrderView
import net.pelrelin.vp.presentations.ui.address.AddressActivity

class OpenAddressAction(private val context: Context, private val view: OrderView) : () -> Unit {
    override fun invoke() {
        val activity = context.findActivity()
        // The context must resolve to an activity, or the !! throws.
        AddressActivity.start(
            activity!!,
            view.gId,
            false
        )
    }
}
