package app.main

import android.util.Log
import net.pelrelin.pelrelin_features.client.OrderApi

@Suppress("unused")
class OrdersHandler(private val viewModel: MainViewModel) : (List<OrderApi>) -> Unit {

    /**
     * Shows the received orders in place of notes.
     */
    override fun invoke(response: List<OrderApi>) {
        // The last search text is used as the log tag.
        Log.d(viewModel.lastSearchText, "Load orders: ${response.size}")

        // Notes are cleared first, so orders and notes are never listed together.
        viewModel.clearNotes()
        viewModel.orderApiList.addAll(response)
    }
}
