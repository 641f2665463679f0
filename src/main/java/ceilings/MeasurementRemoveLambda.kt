/*
 * Handler that opens the measurement actions menu for the item it is given.
 */
package ceilings

import androidx.navigation.NavHostController
import app.navigation.ScreenNavigator
import net.pelrelin.vp.model.MeasurementItem

class MeasurementRemoveLambda(private val navController: NavHostController):(MeasurementItem)->Unit {

    override fun invoke(it: MeasurementItem) {
        handleMeasurementUpdate(it)
    }
    fun handleMeasurementUpdate(it: MeasurementItem) {
        // Despite the class name, this only navigates to the actions menu by gId and removes
        // nothing itself.
        ScreenNavigator.openMeasurementActionsMenu(navController, it.gId)
    }
}
