/*
 * Applies a chosen dropdown entry: it records the entry's status code in selectedStatus, closes
 * the menu, then sends the order's gId and the new code to MeasurementHelper.setOrderStatus.
 */
package app.ceilings.objects

import androidx.compose.runtime.MutableState
import app.ui.sheet.MeasurementHelper.INSTANCE as MeasurementHelper
import app.main.MainViewModel
import orders.OrderSource
import net.pelrelin.vp.model.view.OrderView

private class SelectItemAction(private val selectedStatus: MutableState<Int>, private val entry: Map.Entry<OrderSource, String>, private val menuExpanded: MutableState<Boolean>, private val viewModel: MainViewModel?, private val view: OrderView) : () -> Unit {
    override fun invoke() {
        this.selectedStatus.value = this.entry.key.code
        this.menuExpanded.value = false
        val viewModelCompanion = this.viewModel
        if (viewModelCompanion != null) {
            val companion = viewModelCompanion.getCoroutineScope()
            if (companion != null) {
                // selectedStatus is written before this read, so the helper receives the newly
                // chosen code; without a view model or scope, only local state changes.
                MeasurementHelper.setOrderStatus(companion, this.view.gId, this.selectedStatus.value)
            }
        }
    }
}
