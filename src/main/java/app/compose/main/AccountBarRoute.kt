package app.compose.main

import androidx.compose.runtime.Composable
import app.account.AccountBar
import app.main.MainViewModel
import app.ui.components.ToolbarStyle
import androidx.compose.material.ModalBottomSheetState as c2_2
import androidx.compose.material.ScaffoldState as l2_2
import androidx.compose.runtime.Composer as l_2
import androidx.compose.animation.AnimatedContentScope as d_2
import kotlinx.coroutines.CoroutineScope as l0_2
import androidx.navigation.NavHostController as y_2
import androidx.navigation.NavBackStackEntry as m_2

/**
 * Route for the account bar, with the small toolbar style and dark icons fixed. The other
 * dependencies pass through unchanged.
 */
internal class AccountBarRoute(
    private val viewModel: MainViewModel,
    private val coroutineScope: l0_2,
    private val scaffoldState: l2_2,
    private val lifecycle: c2_2,
    private val navController: y_2,
) : Function4<d_2, m_2, l_2, Int, Unit> {
    @Composable
    fun renderAccountBar(scope: d_2, entry: m_2) {
        AccountBar(
            viewModel = viewModel,
            coroutineScope = coroutineScope,
            scaffoldState = scaffoldState,
            lifecycle = lifecycle,
            navController = navController,
            toolbarStyle = ToolbarStyle.SmallWithBackButton,
            useDarkIcons = true,
        )
    }

    override fun invoke(p1: d_2, p2: m_2, p3: l_2, p4: Int) {
        renderAccountBar(p1, p2)
    }
}
