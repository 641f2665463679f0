/*
 * Pops the current destination first. If the view model refuses a new measurement for this order,
 * it sets the sync flag. Otherwise it opens the rectangular ceiling screen for the order's gId.
 */
package app.main

import app.navigation.ScreenNavigator
import net.pelrelin.vp.model.view.OrderView
import androidx.navigation.NavHostController

class CreateMeasurementCoroutine(
    private val navController: NavHostController,
    private val viewModel: MainViewModel,
    private val orderView: OrderView
) {

    fun run() {
        navController.popBackStack()

        if (!viewModel.canAddMeasurement(orderView.id)) {
            viewModel.syncState.value = true
            return
        }

        ScreenNavigator.openRectangularCeiling(navController, orderView.gId)
    }
}
