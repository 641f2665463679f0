package ceilings

import androidx.compose.runtime.Composable
import app.estimates.buildEstimateRow
import app.main.MainViewModel
import net.pelrelin.vp.db.entity.EstimateEntity

/**
 * Draws one estimate row whose callbacks all do nothing.
 */
class EstimateActionsMenuContent(
    val main: MainViewModel,
    val entity: EstimateEntity
) {

    @Composable
    fun drawEstimateMenu() {
        // Throws if no number format is set, so settings must provide one before this draws.
        val fm = main.appSettings.numberFormat()!!
        buildEstimateRow(
            entity = entity,
            fm = fm,
            callback = EstimateNoOpFirst::acceptEstimate,
            mainClick = EstimateNoOpSecond::acceptEstimateSecond,
            hideOrderButton = false,
            hideUpdateButton = true,
            canSendOrder = EstimateNoOpThird::acceptEstimateThird
        )
    }
}
