/*
 * Shows one disabled base row whose title is the rectangular ceiling string resource.
 */
package ceilings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import components.buildBaseRow
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem
import app.res.ids.StringRes

class BuildItemContent(private val viewModel: MainViewModel) {
    @Composable
    fun buildItemContent() { val item = remember {val baseItem: BaseItem = BaseItem()
        baseItem.title = viewModel.getAppContext().getString(StringRes.rectangularCeilingTitle)
        baseItem}
        // The row is shown with enabled set to false.
        buildBaseRow(item,
            enabled = false)
    }
}
