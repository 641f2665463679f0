/*
 * Renders the object body with the app's number format and the badge shown, with customer info,
 * the new-customer mode and navigation all switched off, and hands index changes to
 * onIndexChanged.
 */
package app.ceilings.objects

import androidx.compose.runtime.Composable
import app.main.MainViewModel
import net.pelrelin.vp.model.MeasurementItem
import net.pelrelin.vp.model.view.OrderView

class NumberFormatContent(
    private val viewModel: MainViewModel?,
    private val view: OrderView,
    private val items: List<MeasurementItem>,
    private val onIndexChanged: (Int) -> Unit
) {
    @Composable
    fun buildNumberField() {
        // Both viewModel and the NumberFormat result must be non-null; the !! on either one throws
        // otherwise.
        val format = viewModel!!.appSettings.NumberFormat()
        app.ceilings.objects.buildBody(
            viewModel,
            view,
            items,
            fmt = format!!,
            onIndexChanged = onIndexChanged,
            showBadge = true,
            isNewCustomer = false,
            showCustomerInfo = false,
            enableNavigation = false
        )
    }
}
