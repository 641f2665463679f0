/*
 * Follows the same flow as for installation dates, but for the measurement date: the picked Date
 * is written to the OrderView, formatted into dateText, and the view is passed to addOrder.
 */
package app.ceilings.objects

import android.content.Context
import androidx.compose.runtime.MutableState
import app.main.MainViewModel
import util.DateUtils as DateUtils2
import java.util.Date
import net.pelrelin.vp.model.view.OrderView

private class MeasurementDateChanged(private val view: OrderView, private val dateText: MutableState<String>, private val context: Context, private val viewModel: MainViewModel?) : (Date) -> Unit {
    override fun invoke(date: Date) {
        this.view.measurementDate = date
        val measurementDate = this.view.measurementDate
        // The date is read back from the view after it is assigned, and it is formatted only when
        // that value is non-null.
        var text = if (measurementDate != null) DateUtils2.formatDate(measurementDate, this.context, true, true) else null
        // A null result is replaced by an empty string, so dateText always holds text.
        if (text == null) {
            text = ""
        }
        this.dateText.value = text
        val viewModelCompanion = this.viewModel
        if (viewModelCompanion != null) {
            val coroutineScope = viewModelCompanion.getCoroutineScope()
            if (coroutineScope != null) {
                coroutineScope.addOrder(this.view)
            }
        }
    }
}
