/*
 * Shows a disabled menu row whose title is the create-measurement string, resolved through the
 * view model's app context.
 */
package ceilings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.main.MainViewModel
import app.res.ids.StringRes
import components.buildBaseRow
import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem

class CreateMeasurementMenuItem(private val viewModel: MainViewModel) {

@Composable
fun BuildMenuItem() {
    // remember keeps one BaseItem across recompositions, so the title string is looked up only on
    // the first composition.
    val item = remember { BaseItem().apply {
        this.title = viewModel.getAppContext().getString(StringRes.createMeasurement)
    } }
    buildBaseRow(item, enabled = false)
}
}
