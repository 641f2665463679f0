package app.ceilings.objects

import app.navigation.ScreenNavigator
import net.pelrelin.vp.model.MeasurementItem
import androidx.navigation.NavHostController as y_2

class MeasurementSelectHandler(private val navController: y_2) {
    /**
     * Navigates to editing the chosen measurement by its id.
     */
    fun selectItem(it: MeasurementItem) {
        ScreenNavigator.openMeasurementEdit(navController, it.gId)
    }
}
