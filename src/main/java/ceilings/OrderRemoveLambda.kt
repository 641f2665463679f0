/*
 * Handler that opens the object actions menu for the order it is given.
 */
package ceilings

import androidx.navigation.NavHostController
import app.navigation.ScreenNavigator
import net.pelrelin.vp.model.view.OrderView

class OrderRemoveLambda(private val navController: NavHostController):(OrderView)->Unit {
    override fun invoke(it: OrderView) { handleOrderUpdate(it)
    }

    fun handleOrderUpdate(it: OrderView) {
        // Navigation uses the argument's gId, so each order opens its own menu.
        ScreenNavigator.openObjectActionsMenu(navController,it.gId)
    }
}
