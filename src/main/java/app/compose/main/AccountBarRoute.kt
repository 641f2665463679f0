/*
 * Wraps the account bar as the content of a navigation route. The constructor captures the view
 * model, coroutine scope, scaffold and sheet states and the nav controller, and each invoke hands
 * them, unchanged, to AccountBar.
 */
package app.compose.main

import androidx.compose.runtime.Composable
import app.account.AccountBar
import app.main.MainViewModel
import app.ui.components.ToolbarStyle
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedContentScope
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry

internal class AccountBarRoute(
    private val viewModel: MainViewModel,
    private val coroutineScope: CoroutineScope,
    private val scaffoldState: ScaffoldState,
    private val sheetState: ModalBottomSheetState,
    private val navController: NavHostController,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    @Composable
    fun renderAccountBar(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Every render uses the small toolbar with a back button and dark icons, whichever
        // back-stack entry is being shown.
        AccountBar(
            viewModel = viewModel,
            coroutineScope = coroutineScope,
            scaffoldState = scaffoldState,
            sheetState = sheetState,
            navController = navController,
            toolbarStyle = ToolbarStyle.SmallWithBackButton,
            useDarkIcons = true,
        )
    }

    /**
     * This is the Function4 entry point. It delegates to renderAccountBar with the scope and entry
     * only, so the Composer and Int arguments go no further.
     */
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry, p3: Composer, p4: Int) {
        renderAccountBar(p1, p2)
    }
}
