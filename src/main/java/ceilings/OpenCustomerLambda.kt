/*
 * Handler that opens CustomerActivity for the given person, passing their id as a string and
 * false.
 */
package ceilings

import android.content.Context
import net.pelrelin.pelrelin_features.client.PeopleApi
import net.pelrelin.vp.presentations.ui.customer.CustomerActivity

class OpenCustomerLambda(private val context: Context):(PeopleApi)->Unit{
    override fun invoke(it: PeopleApi) { openCustomer(it)
    }

    fun openCustomer(it: PeopleApi) {
        // The start call takes a String, so the id is converted; for example, id 7 becomes "7".
        CustomerActivity.start(context, it.id.toString(), false)
    }
}
