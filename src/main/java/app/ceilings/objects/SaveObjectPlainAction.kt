/*
 * Click action that opens the estimate screen for the order's gId; unlike SaveObjectAction, its
 * navController is non-null, so every invoke navigates.
 */
package app.ceilings.objects

import android.content.Context
import app.main.MainViewModel
import app.navigation.ScreenNavigator
import net.pelrelin.vp.model.MeasurementItem
import net.pelrelin.vp.model.view.OrderView
import z3.y_2

class SaveObjectPlainAction(
    private val navController: y_2,
    private val items: List<MeasurementItem>,
    private val context: Context,
    private val viewModel: MainViewModel,
    private val view: OrderView
) : () -> Unit {
    override fun invoke() {
        ScreenNavigator.openEstimate(navController, view.gId)
    }
}
