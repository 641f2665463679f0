package ceilings

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.navigation.ScreenNavigator
import net.pelrelin.vp.model.MeasurementItem

/**
 * Draws one measurement row whose menu opens the edit screen for that measurement.
 */
class MeasurementActionsMenuContent(
    val item: MeasurementItem,
    val navController: NavController
) {
    
    @Composable
    fun drawMeasurementMenu() {
        buildMeasurementRow(
            item = item,
            menuClickedHandler = {
                ScreenNavigator.openMeasurementEdit(navController, it.gId)
            },
            acceptOrClickEdit = EmptyMeasurementHandler::acceptMeasurement
        )
    }
}
