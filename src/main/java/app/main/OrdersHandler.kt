package app.main

import android.util.Log
import net.pelrelin.pelrelin_features.client.OrderApi

@Suppress("unused")
class OrdersHandler(private val viewModel: MainViewModel) : (List<OrderApi>) -> Unit {

    /**
     * Shows the received orders in place of the orders shown before.
     */
    override fun invoke(response: List<OrderApi>) {
        // The last search text is used as the log tag.
        Log.d(viewModel.lastSearchText, "Load orders: ${response.size}")

        // The orders shown before are cleared, so a reload replaces them rather than adding a second copy.
        viewModel.clearOrders()
        viewModel.orderApiList.addAll(response)
    }
}
