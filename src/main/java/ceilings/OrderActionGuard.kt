/*
 * Guards adding a measurement to an order. If the view model says the order's id cannot take one
 * yet, it sets syncState and stops without navigating.
 */
package ceilings

import androidx.navigation.NavHostController
import app.navigation.ScreenNavigator
import net.pelrelin.vp.model.view.OrderView
import app.main.MainViewModel

internal class OrderActionGuard(
    private val viewModel: MainViewModel,
    private val orderView: OrderView,
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        if (!viewModel.canAddMeasurement(orderView.id))  {
            // Not allowed yet: raise the flag so the screen shows its prompt.
            viewModel.syncState.value = true
            return
        }
        // The menu route uses the order's gId, while the permission check above uses its id.
        ScreenNavigator.openCreateMeasurementActionsMenu(navController, orderView.gId)
    }
}
