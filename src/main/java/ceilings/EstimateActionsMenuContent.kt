/*
 * Draws one estimate row through BuildEstimateRow with the app's currency formatter, wiring all
 * three estimate callbacks to do-nothing handlers and passing fixed flags false and true.
 */
package ceilings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import ui.estimates.edit.EstimateEditScreenKt
import app.main.MainViewModel
import net.pelrelin.vp.db.entity.EstimateEntity

class EstimateActionsMenuContent(
    val main: MainViewModel,
    val entity: EstimateEntity
) {

    @Composable
    fun drawEstimateMenu() {
        // The app settings must already hold a currency formatter when this composes.
        val fm = main.getAppSettings().currencyFormatter!!
        EstimateEditScreenKt.BuildEstimateRow(
            entity,
            fm,
            EstimateNoOpFirst::acceptEstimate,
            EstimateNoOpSecond::acceptEstimateSecond,
            false,
            true,
            EstimateNoOpThird::acceptEstimateThird,
            currentComposer, 0, 0
        )
    }
}
