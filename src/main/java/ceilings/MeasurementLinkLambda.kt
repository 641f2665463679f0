/*
 * Handler that opens the measurement edit screen for the item it is given.
 */
package ceilings

import androidx.navigation.NavHostController
import app.navigation.ScreenNavigator
import net.pelrelin.vp.model.MeasurementItem

class MeasurementLinkLambda(private val navController: NavHostController):(MeasurementItem)->Unit {


    override fun invoke(it: MeasurementItem) {
        handleMeasurement(it)
    }

    fun handleMeasurement(it: MeasurementItem) {
        // Navigation goes by the item's gId, so each item opens its own edit destination.
        ScreenNavigator.openMeasurementEdit(navController,it.gId)
    }
}
