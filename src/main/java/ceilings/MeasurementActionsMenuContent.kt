/*
 * Draws one measurement row whose tap opens the edit screen for the tapped item's gId through
 * ScreenNavigator, while a long press goes to a handler that ignores it.
 */
package ceilings

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.navigation.ScreenNavigator
import net.pelrelin.vp.model.MeasurementItem

class MeasurementActionsMenuContent(
    val item: MeasurementItem,
    val navController: NavHostController
) {
    
    @Composable
    fun drawMeasurementMenu() {
        buildMeasurementRow(
            item = item,
            onItemClick = {
                ScreenNavigator.openMeasurementEdit(navController, it.gId)
            },
            onLongClick = EmptyMeasurementHandler::acceptMeasurement
        )
    }
}
