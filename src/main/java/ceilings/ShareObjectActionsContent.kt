/*
 * Shows a single disabled row about sharing an object. It picks the filled or the empty wording
 * according to position.
 */
package ceilings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import components.buildBaseRow
import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem
import app.res.ids.StringRes
import app.main.MainViewModel

internal class ShareObjectActionsContent(
    private val viewModel: MainViewModel,
    private val position: Int,
) {
    @Composable
    fun render() {
        // remember with no keys builds the item on first composition and reuses it on later
        // recompositions at this call site, so the strings are looked up once.
        val item = remember {
            BaseItem().apply {
                // A position above zero picks the share strings, and zero or below picks the empty
                // ones. For example, 2 gives shareObjectTitle and 0 gives shareObjectEmptyTitle.
                title = viewModel.appContext.getString(
                    if (position > 0) StringRes.shareObjectTitle else StringRes.shareObjectEmptyTitle,
                )
                description = viewModel.appContext.getString(
                    if (position > 0) StringRes.shareObjectDescription else StringRes.shareObjectEmptyDescription,
                )
            }
        }
        buildBaseRow(item, enabled = false)
    }
}
