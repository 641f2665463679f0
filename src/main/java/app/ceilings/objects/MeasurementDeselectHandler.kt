/*
 * Handles deselecting a measurement item by opening the measurement actions menu keyed by that
 * item's gId.
 */
package app.ceilings.objects

import app.navigation.ScreenNavigator
import net.pelrelin.vp.model.MeasurementItem
import androidx.navigation.NavHostController

class MeasurementDeselectHandler(private val navController: NavHostController) {
    fun deselectItem(it: MeasurementItem) {
        ScreenNavigator.openMeasurementActionsMenu(navController, it.gId)
    }
}
