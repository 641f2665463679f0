package app.main

import app.navigation.ScreenNavigator
import net.pelrelin.vp.model.view.OrderView
import androidx.navigation.NavHostController as CallRecord

class CreateMeasurementCoroutine(
    private val callRecord: CallRecord,
    private val viewModel: MainViewModel,
    private val orderView: OrderView
) {

    fun run() {
        // The record is closed before the check, so it is closed on both the blocked path and the
        // navigation path.
        callRecord.popBackStack()

        if (!viewModel.canAddMeasurement(orderView.id)) {
            // When adding is not allowed, the sync state is raised and no screen is opened.
            viewModel.syncState.value = true
            return
        }

        ScreenNavigator.openRectangularCeiling(callRecord, orderView.gId)
    }
}
