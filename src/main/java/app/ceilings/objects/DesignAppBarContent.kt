/*
 * Fills the object edit screen's app bar row with an optional save icon button, whose click runs
 * SaveObjectAction, followed by the popup menu button, which is emitted on every call.
 */
package app.ceilings.objects

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import app.main.MainViewModel
import net.pelrelin.vp.model.MeasurementItem
import net.pelrelin.vp.model.view.OrderView
import z3.y_2

class DesignAppBarContent(
    private val showSave: Boolean,
    private val viewModel: MainViewModel?,
    private val navController: y_2?,
    private val items: List<MeasurementItem>,
    private val context: Context,
    private val view: OrderView
) {
    @Composable
    fun buildAppBarContent(scope: RowScope) {
        // With showSave false only the menu button appears; the icon drawn inside the button comes
        // from ObjectEditScreenSingletons.lambda1.
        if (showSave) {
            IconButton(
                onClick = SaveObjectAction(navController, items, context, viewModel, view),
                content = ObjectEditScreenSingletons.lambda1
            )
        }
        // viewModel must be non-null by this point, or the !! throws.
        PopupMenuButton(viewModel!!)
    }
}
