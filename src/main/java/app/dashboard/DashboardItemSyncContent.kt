/*
 * Composable wrapper that draws the feedback menu entry with the held navigation controller.
 */
package app.dashboard

import androidx.compose.runtime.Composable
import w.q_2
import androidx.navigation.NavHostController

internal class DashboardItemSyncContent(
    private val navController: NavHostController,
) {
    @Composable
    fun renderContent(item: q_2) {
        MenuItemFeedback(navController)
    }
}
