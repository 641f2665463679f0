/*
 * Draws the account menu entry, passing through the view model, the activity and the navigation
 * controller as cb. headerRef.a is read each time renderContent runs, not fixed at construction.
 */
package app.dashboard

import android.app.Activity
import androidx.compose.runtime.Composable
import app.main.MainViewModel
import collections.d0_2
import w.q_2
import androidx.navigation.NavHostController

internal class DashboardItemHeaderContent(
    private val viewModel: MainViewModel,
    private val headerRef: d0_2,
    private val navController: NavHostController,
    private val activity: Activity,
) {
    @Composable
    fun renderContent(item: q_2) {
        showMenuItemAccount(
            viewModel = viewModel,
            header = headerRef.a,
            cb = navController,
            activity = activity,
        )
    }
}
