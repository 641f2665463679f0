/*
 * Renders the features screen from the view model's featureList. Each time the route is invoked,
 * it hands over the captured view model, coroutine scope and scaffold state.
 */
package app.compose.main

import androidx.compose.runtime.Composable
import app.entities.buildFeaturesScreen
import app.main.MainViewModel
import app.ui.components.ToolbarStyle
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedContentScope
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry

/**
 * Route for the features screen. It always uses the small toolbar with a back button, and refresh
 * goes through navController.popBackStack().
 */
internal class ToolbarRoute(
    private val viewModel: MainViewModel,
    private val coroutineScope: CoroutineScope,
    private val scaffoldState: ScaffoldState,
    private val navController: NavHostController,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    @Composable
    fun renderToolbar(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // featureList is read on each render, so the screen lists whatever features the view model
        // holds at that point. The same list also drives the profile feature check in
        // ProfileRoute.
        buildFeaturesScreen(
            features = viewModel.featureList,
            viewModel = viewModel,
            coroutineScope = coroutineScope,
            scaffoldState = scaffoldState,
            toolbarStyle = ToolbarStyle.SmallWithBackButton,
            onRefreshClicked = ToolbarRefreshAction(navController = navController),
        )
    }

    /**
     * Called with four arguments; only the scope and entry reach renderToolbar.
     */
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry, p3: Composer, p4: Int) {
        renderToolbar(p1, p2)
    }
}
