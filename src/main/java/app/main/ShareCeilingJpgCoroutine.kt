/*
 * Looks up the latest OrderView with the same gId in the view model's live list. If one is found,
 * it is exported as JPG and measurementsSent goes up by one.
 */
package app.main

import app.export4.ExportFormat
import net.pelrelin.vp.model.view.OrderView

/**
 * Exports the current copy of [ov] as JPG.
 */
class ShareCeilingJpgCoroutine(
    private val vm: MainViewModel,
    private val ov: OrderView,
    private val position: Int,
    private val sendToServer: Boolean
) {
    suspend fun execute() {
        // If the live value is null or has no matching gId, both the export and the counter are
        // skipped.
        val resolved = vm.getOrderViewLive().value?.firstOrNull { o -> o.gId == ov.gId }
        if (resolved != null) {
            // A position of zero or below exports with an empty position list, while 3 becomes
            // listOf(3).
            vm.exportOrder(
                resolved,
                if (position > 0) listOf(position) else emptyList(),
                ExportFormat.JPG,
                sendToServer,
            )
            vm.appSettings.measurementsSent++
        }
    }
}
