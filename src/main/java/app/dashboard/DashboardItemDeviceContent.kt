/*
 * Composable wrapper that draws the app-version menu entry for the held activity.
 */
package app.dashboard

import android.app.Activity
import androidx.compose.runtime.Composable
import w.q_2

internal class DashboardItemDeviceContent(
    private val activity: Activity,
) {
    @Composable
    fun renderContent(item: q_2) {
        MenuItemAppVersion(activity)
    }
}
