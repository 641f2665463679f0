/*
 * Wraps MainScreen as the content of a navigation route. It hands over six captured dependencies,
 * including both the main and the accounts view models, so one route instance always renders
 * against the same state holders.
 */
package app.compose.main

import androidx.compose.runtime.Composable
import app.main.MainViewModel
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composer
import net.pelrelin.money.presentation.ui.account.AccountsViewModel
import androidx.compose.animation.AnimatedContentScope
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry

internal class AccountScreenRoute(
    private val navController: NavHostController,
    private val sheetState: ModalBottomSheetState,
    private val viewModel: MainViewModel,
    private val accountsViewModel: AccountsViewModel,
    private val coroutineScope: CoroutineScope,
    private val scaffoldState: ScaffoldState,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    @Composable
    fun renderAccountScreen(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The MainViewModel is passed under the name mainViewModel. Nothing from the back-stack
        // entry reaches MainScreen, so every visit to this route renders with the same inputs.
        MainScreen(
            navController = navController,
            sheetState = sheetState,
            mainViewModel = viewModel,
            accountsViewModel = accountsViewModel,
            coroutineScope = coroutineScope,
            scaffoldState = scaffoldState,
        )
    }

    /**
     * Only the scope and entry are forwarded; the Composer and Int arguments stop here.
     */
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry, p3: Composer, p4: Int) {
        renderAccountScreen(p1, p2)
    }
}
