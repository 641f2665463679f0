package app.main

import app.export4.ExportFormat
import net.pelrelin.vp.model.view.OrderView
import androidx.navigation.NavHostController

/**
 * Exports the current copy of [ov] as PDF, then pops [navController]'s back stack.
 */
class ShareCeilingPdfCoroutine(
    private val vm: MainViewModel,
    private val navController: NavHostController,
    private val ov: OrderView,
    private val position: Int,
    private val sendToServer: Boolean
) {
    suspend fun execute() {
        // Looks the order up again by gId in the live list, so the export uses its latest copy.
        // When the list is null or holds no match, nothing is exported.
        val resolved = vm.getOrderViewLive().value?.firstOrNull { o -> o.gId == ov.gId }
        if (resolved != null) {
            vm.exportOrder(
                resolved,
                if (position > 0) listOf(position) else emptyList(),
                ExportFormat.Pdf,
                sendToServer,
            )
            vm.appSettings.measurementsSent++
        }
        // Runs even when no export happened, so the back stack is always popped.
        navController.popBackStack()
    }
}
