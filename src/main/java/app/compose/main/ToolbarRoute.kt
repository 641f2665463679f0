package app.compose.main

import androidx.compose.runtime.Composable
import app.entities.buildFeaturesScreen
import app.main.MainViewModel
import app.ui.components.ToolbarStyle
import androidx.compose.material.ScaffoldState as l2_2
import androidx.compose.runtime.Composer as l_2
import androidx.compose.animation.AnimatedContentScope as d_2
import kotlinx.coroutines.CoroutineScope as l0_2
import androidx.navigation.NavHostController as y_2
import androidx.navigation.NavBackStackEntry as m_2

/**
 * Route for the features screen. It always uses the small toolbar with a back button, and refresh
 * goes through navController.popBackStack().
 */
internal class ToolbarRoute(
    private val viewModel: MainViewModel,
    private val coroutineScope: l0_2,
    private val scaffoldState: l2_2,
    private val navController: y_2,
) : Function4<d_2, m_2, l_2, Int, Unit> {
    @Composable
    fun renderToolbar(scope: d_2, entry: m_2) {
        buildFeaturesScreen(
            features = viewModel.featureList,
            viewModel = viewModel,
            coroutineScope = coroutineScope,
            scaffoldState = scaffoldState,
            toolbarStyle = ToolbarStyle.SmallWithBackButton,
            onRefreshClicked = ToolbarRefreshAction(navController = navController),
        )
    }

    override fun invoke(p1: d_2, p2: m_2, p3: l_2, p4: Int) {
        renderToolbar(p1, p2)
    }
}
