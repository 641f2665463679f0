/*
 * Handles a picked installation date. It stores the date on the OrderView and puts the formatted
 * text into a MutableState for display. It then hands the updated view to addOrder, but only when
 * a view model is present and it returns a non-null scope.
 */
package app.ceilings.objects

import android.content.Context
import androidx.compose.runtime.MutableState
import app.main.MainViewModel
import util.DateUtils as DateUtils2
import java.util.Date
import net.pelrelin.vp.model.view.OrderView

private class InstallationDateChanged(private val view: OrderView, private val dateText: MutableState<String>, private val context: Context, private val viewModel: MainViewModel?) : (Date) -> Unit {
    override fun invoke(date: Date) {
        this.view.installationDate = date
        val installationDate = this.view.installationDate
        var text = if (installationDate != null) DateUtils2.formatDate(installationDate, this.context, true, true) else null
        // A null formatted result becomes an empty string, since dateText holds a non-null String.
        if (text == null) {
            text = ""
        }
        this.dateText.value = text
        val viewModelCompanion = this.viewModel
        // With no view model or scope, only the view and the displayed text change.
        if (viewModelCompanion != null) {
            val coroutineScope = viewModelCompanion.getCoroutineScope()
            if (coroutineScope != null) {
                coroutineScope.addOrder(this.view)
            }
        }
    }
}
