/*
 * Renders a people row for the given API entry. Its first callback opens the customer activity
 * with the entry's id as a string and false, and the other callbacks do nothing.
 */
package ceilings

import android.content.Context
import androidx.compose.runtime.Composable
import app.people.PeopleRow
import net.pelrelin.pelrelin_features.client.PeopleApi
import net.pelrelin.vp.presentations.ui.customer.CustomerActivity

class CustomersActionsMenu(private val api: PeopleApi, private val context: Context) {
    @Composable
    fun BuildMenuItem() {
        PeopleRow(
            api,
            {
                CustomerActivity.start(context, api.id.toString(), false)
            },
            { }
        ) { }
    }
}
