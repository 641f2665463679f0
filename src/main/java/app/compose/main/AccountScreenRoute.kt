package app.compose.main

import androidx.compose.runtime.Composable
import app.main.MainViewModel
import androidx.compose.material.ModalBottomSheetState as c2_2
import androidx.compose.material.ScaffoldState as l2_2
import androidx.compose.runtime.Composer as l_2
import net.pelrelin.money.presentation.ui.account.AccountsViewModel
import androidx.compose.animation.AnimatedContentScope as d_2
import kotlinx.coroutines.CoroutineScope as l0_2
import androidx.navigation.NavHostController as y_2
import androidx.navigation.NavBackStackEntry as m_2

/**
 * Route for the main accounts screen, passing every dependency straight to MainScreen.
 */
internal class AccountScreenRoute(
    private val navController: y_2,
    private val lifecycle: c2_2,
    private val viewModel: MainViewModel,
    private val accountsViewModel: AccountsViewModel,
    private val coroutineScope: l0_2,
    private val scaffoldState: l2_2,
) : Function4<d_2, m_2, l_2, Int, Unit> {
    @Composable
    fun renderAccountScreen(scope: d_2, entry: m_2) {
        MainScreen(
            navController = navController,
            lifecycle = lifecycle,
            mainViewModel = viewModel,
            accountsViewModel = accountsViewModel,
            coroutineScope = coroutineScope,
            scaffoldState = scaffoldState,
        )
    }

    override fun invoke(p1: d_2, p2: m_2, p3: l_2, p4: Int) {
        renderAccountScreen(p1, p2)
    }
}
