/*
 * Handles selecting a measurement item by opening the measurement edit screen for that item's gId.
 */
package app.ceilings.objects

import app.navigation.ScreenNavigator
import net.pelrelin.vp.model.MeasurementItem
import androidx.navigation.NavHostController

class MeasurementSelectHandler(private val navController: NavHostController) {
    fun selectItem(it: MeasurementItem) {
        ScreenNavigator.openMeasurementEdit(navController, it.gId)
    }
}
