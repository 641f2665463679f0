/*
 * Renders NotificationsScreen for a route and wires its refresh button to a MainUiRefreshAction,
 * which pops the navigation back stack.
 */
package app.compose.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import notifications.NotificationsScreen
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry

internal class MainUiBackRoute(
    private val navController: NavHostController,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    @Composable
    fun renderBackRoute(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // A new MainUiRefreshAction is built on each render, so refresh always pops the controller
        // this route was created with.
        NotificationsScreen(
            onRefreshClicked = MainUiRefreshAction(navController = navController),
        )
    }

    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry, p3: Composer, p4: Int) {
        renderBackRoute(p1, p2)
    }
}
