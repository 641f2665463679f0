/*
 * Callback that starts CustomerActivity from the activity behind the captured context.
 */
package ceilings

import android.content.Context
import net.pelrelin.vp.presentations.ui.customer.CustomerActivity
import app.storage.findActivity

class OpenCustomerActivityAction(private val context: Context):()->Unit {
    /**
     * findActivity must resolve to an activity, because the !! on the next line throws if it does
     * not.
     */
    override fun invoke() { val activity = context.findActivity()
        CustomerActivity.start(activity!!,"-1",false)
    }
}
