/*
 * Receives the id of a newly inserted measurement and routes to it. For an order, it starts
 * OrderActivity with the customer id, measurement id and isNew flag. Otherwise, it navigates to
 * the measurement edit screen. The id is logged in both cases.
 */
package app.main

import android.util.Log
import app.navigation.ScreenNavigator
import net.pelrelin.vp.presentations.ui.order.OrderActivity
import androidx.navigation.NavHostController

class MeasurementInsertHandler(
    private val isOrder: Boolean,
    private val viewModel: MainViewModel,
    private val customerId: String,
    private val isNew: Boolean,
    private val navController: NavHostController
) : (String) -> Unit {

    override operator fun invoke(measurementId: String) {
        if (isOrder) {
            // The view model must hold an activity here; if getActivity() returns null, the !!
            // operator throws.
            OrderActivity.start(viewModel.getActivity()!!, customerId, measurementId, isNew)
        } else {
            ScreenNavigator.openMeasurementEdit(navController, measurementId)
        }

        Log.d("ViewModel", "insertMeasurementDefault. measurementId: $measurementId")
    }
}
