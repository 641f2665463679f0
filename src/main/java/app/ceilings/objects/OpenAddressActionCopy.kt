/*
 * Opens AddressActivity for the order's gId from the context's activity with false as the third
 * argument, the same steps as OpenAddressAction.
 */
package app.ceilings.objects

import android.content.Context
import app.storage.findActivity
import net.pelrelin.vp.model.view.OrderView
import net.pelrelin.vp.presentations.ui.address.AddressActivity

class OpenAddressActionCopy(private val context: Context, private val view: OrderView) : () -> Unit {
    override fun invoke() {
        val activity = context.findActivity()
        // Throws through the !! if the context has no activity behind it.
        AddressActivity.start(
            activity!!,
            view.gId,
            false
        )
    }
}
