@file:JvmName("OrdersRoute")

package app.orders

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import app.ui.components.ToolbarStyle
import net.pelrelin.pelrelin_features.client.OrderApi

/**
 * The orders screen as the hub's navigation graph calls it: [onBack] on the app bar's navigation
 * icon, [onRefresh] on its action button (shown), the floating button and no dividers left at
 * their defaults.
 */
@Composable
fun OrdersScreen(
    nav: NavHostController,
    items: List<OrderApi>,
    toolbarStyle: ToolbarStyle = ToolbarStyle.LargeSimple,
    onBack: () -> Unit = {},
    onRefresh: () -> Unit = {}
) {
    // Mask bits 4, 32 and 64: dividers, floating button and toolbar click take their defaults.
    OrdersScreen.ordersScreen(nav, items, false, onBack, toolbarStyle, true, {}, onRefresh, true, currentComposer, 0, 4 or 32 or 64)
}
