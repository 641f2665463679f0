/*
 * Click handler that opens the object edit screen for the orderView passed to the constructor.
 */
package ceilings

import androidx.navigation.NavHostController
import app.navigation.ScreenNavigator
import net.pelrelin.vp.model.view.OrderView

internal class OrderGidClickHandler(
    private val navController: NavHostController,
    private val orderView: OrderView
): ((OrderView) -> Unit) {

    /**
     * The gId comes from the stored orderView, so the order passed in here is not read.
     */
    override fun invoke(order: OrderView) {
        ScreenNavigator.openObjectEdit(navController, orderView.gId)
    }
}
