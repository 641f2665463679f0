/*
 * Shows a disabled base row with no click callback, whose title and description are the feedback
 * strings resolved through the view model's app context.
 */
package app.menu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import components.buildBaseRow
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem
import app.res.ids.StringRes

class BottomSheetFeedbackContent(
    private val viewModel: MainViewModel
) {
    @Composable
    fun Content() {
        // remember with no keys keeps this item, and the strings looked up for it, for as long as
        // the row stays in the composition.
        val item = remember {
            BaseItem().apply {
                title = viewModel.appContext.getString(StringRes.feedbackTitle)
                description = viewModel.appContext.getString(StringRes.feedbackDescription)
            }
        }
        buildBaseRow(
            item = item,
            enabled = false
        )
    }
}
