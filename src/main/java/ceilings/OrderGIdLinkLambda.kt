/*
 * Handler that opens the object edit screen using the OrderView supplied at construction.
 */
package ceilings

import androidx.navigation.NavHostController
import app.navigation.ScreenNavigator
import net.pelrelin.vp.model.view.OrderView

class OrderGIdLinkLambda(private val navController: NavHostController,private val view: OrderView):(OrderView)->Unit {
    override fun invoke(it: OrderView) { handleOrder(it)
    }

    fun handleOrder(it: OrderView) {
        // The gId comes from the constructor's view, not from the argument, so every call opens
        // the same object whatever order is passed in.
        ScreenNavigator.openObjectEdit(navController,view.gId)
    }
}
