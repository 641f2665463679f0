/*
 * Draws one order row. A tap opens that order's object edit screen through OrderGidClickHandler,
 * and a long press does nothing.
 */
package ceilings

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import net.pelrelin.vp.model.view.OrderView

internal class OrderActionsMenuContent(
    private val orderView: OrderView,
    private val navController: NavHostController
) {
    @Composable
    fun render() {
        buildObjectRow(
            item = orderView,
            onClick = OrderGidClickHandler(navController, orderView),
            onLongClick = NoOpOrderConsumer,
        )
    }
}
