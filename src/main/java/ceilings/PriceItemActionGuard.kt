/*
 * Opens the order status screen only when the view model allows it. Otherwise it sets syncState
 * and returns without navigating.
 */
package ceilings

import android.content.Context
import androidx.navigation.NavHostController
import orders.OrderSource
import app.utils.findActivity
import app.main.MainViewModel

internal class PriceItemActionGuard(
    private val viewModel: MainViewModel,
    private val context: Context,
    private val orderSource: OrderSource,
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        if (!viewModel.canOpenOrderStatus())  {
            // Not allowed yet: raise the flag so the screen shows its prompt.
            viewModel.syncState.value = true
            return
        }
        // findActivity must resolve an Activity from context, or the !! throws
        // NullPointerException before openOrderStatus runs.
        viewModel.openOrderStatus(findActivity(context)!!, orderSource, navController)
    }
}
