/*
 * Finds the current copy of the order by gId in the view model's live list, exports it in Mail
 * format and increments measurementsSent.
 */
package app.main

import app.export4.ExportFormat
import net.pelrelin.vp.model.view.OrderView

/**
 * Exports the current copy of [ov] for sending by mail.
 */
class ShareCeilingMailCoroutine(
    private val vm: MainViewModel,
    private val ov: OrderView,
    private val position: Int,
    private val sendToServer: Boolean
) {
    suspend fun execute() {
        // If the live list is null or lacks this gId, nothing is exported or counted.
        val resolved = vm.getOrderViewLive().value?.firstOrNull { o -> o.gId == ov.gId }
        if (resolved != null) {
            // A position above zero is sent as a one-item list, such as 2 giving [2]; any other
            // value sends an empty list.
            vm.exportOrder(
                resolved,
                if (position > 0) listOf(position) else emptyList(),
                ExportFormat.Mail,
                sendToServer,
            )
            vm.appSettings.measurementsSent++
        }
    }
}
