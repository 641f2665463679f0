package app.ceilings.objects

import app.navigation.ScreenNavigator
import net.pelrelin.vp.model.MeasurementItem
import androidx.navigation.NavHostController as y_2

class MeasurementDeselectHandler(private val navController: y_2) {
    /**
     * Opens the actions menu for the given measurement.
     */
    fun deselectItem(it: MeasurementItem) {
        ScreenNavigator.openMeasurementActionsMenu(navController, it.gId)
    }
}
