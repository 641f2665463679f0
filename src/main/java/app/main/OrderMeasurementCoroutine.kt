package app.main

import net.pelrelin.vp.model.view.OrderView
import androidx.navigation.NavHostController

class OrderMeasurementCoroutine(
    private val viewModel: MainViewModel,
    private val orderView: OrderView,
    private val navController: NavHostController
) {

    fun run() {
        // Either raises the sync state or creates a measurement; navController is closed on both
        // paths afterwards.
        if (!viewModel.canAddMeasurement(orderView.id)) {
            viewModel.syncState.value = true
        } else {
            viewModel.createMeasurement(orderView.id.toString(), navController, true)
        }

        navController.popBackStack()
    }
}
