/*
 * A callback that receives a customer id and an order id. It ignores the customer id and opens the
 * object edit screen for the order.
 */
package app.main

import app.navigation.ScreenNavigator
import androidx.navigation.NavHostController

class ExecuteOrderHandler(
    private val navController: NavHostController
) : (String, String) -> Unit {

    override operator fun invoke(customerId: String, orderId: String) {
        ScreenNavigator.openObjectEdit(navController, orderId)
    }
}
