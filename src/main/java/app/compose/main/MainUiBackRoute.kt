package app.compose.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer as l_2
import notifications.NotificationsScreen
import androidx.compose.animation.AnimatedContentScope as d_2
import androidx.navigation.NavHostController as y_2
import androidx.navigation.NavBackStackEntry as m_2

/**
 * Route showing notifications. Refresh is the only action wired in.
 */
internal class MainUiBackRoute(
    private val navController: y_2,
) : Function4<d_2, m_2, l_2, Int, Unit> {
    @Composable
    fun renderBackRoute(scope: d_2, entry: m_2) {
        NotificationsScreen(
            onRefreshClicked = MainUiRefreshAction(navController = navController),
        )
    }

    override fun invoke(p1: d_2, p2: m_2, p3: l_2, p4: Int) {
        renderBackRoute(p1, p2)
    }
}
