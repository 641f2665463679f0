/*
 * Composable wrapper that draws the invite-friends menu entry from the view model and activity
 * given at construction.
 */
package app.dashboard

import android.app.Activity
import androidx.compose.runtime.Composable
import app.main.MainViewModel
import w.q_2

internal class DashboardItemActivityContent(
    private val viewModel: MainViewModel,
    private val activity: Activity,
) {
    @Composable
    fun renderContent(item: q_2) {
        showMenuItemInviteFriends(viewModel, activity)
    }
}
