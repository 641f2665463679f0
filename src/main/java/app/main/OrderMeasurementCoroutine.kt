package app.main

import net.pelrelin.vp.model.view.OrderView
import androidx.navigation.NavHostController as CallRecord

class OrderMeasurementCoroutine(
    private val viewModel: MainViewModel,
    private val orderView: OrderView,
    private val callRecord: CallRecord
) {

    fun run() {
        // Either raises the sync state or creates a measurement; callRecord is closed on both
        // paths afterwards.
        if (!viewModel.canAddMeasurement(orderView.id)) {
            viewModel.syncState.value = true
        } else {
            viewModel.createMeasurement(orderView.id.toString(), callRecord, true)
        }

        callRecord.popBackStack()
    }
}
