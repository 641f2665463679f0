package app.compose.main

import androidx.compose.runtime.Composable
import app.main.MainViewModel
import androidx.compose.material.ModalBottomSheetState as c2_2
import androidx.compose.runtime.Composer as l_2
import kotlinx.coroutines.CoroutineScope as l0_2
import u.i_2
import androidx.navigation.NavHostController as y_2
import androidx.navigation.NavBackStackEntry as m_2

/**
 * Bottom sheet route. Its flags are read from appNavigator on every recomposition, and
 * navigationValue is unused.
 */
internal class BottomSheetRoute(
    private val viewModel: MainViewModel,
    private val coroutineScope: l0_2,
    private val lifecycle: c2_2,
    private val navController: y_2,
    private val navigationValue: Int,
) : Function4<i_2, m_2, l_2, Int, Unit> {
    @Composable
    fun renderBottomSheet(scope: i_2, entry: m_2) {
        MainSheetContent(
            viewModel = viewModel,
            coroutineScope = coroutineScope,
            lifecycle = lifecycle,
            navController = navController,
            showScore = viewModel.appNavigator.showScore(),
            showHoroscope = viewModel.appNavigator.showHoroscope(),
            showProfile = viewModel.appNavigator.showProfile(),
        )
    }

    override fun invoke(p1: i_2, p2: m_2, p3: l_2, p4: Int) {
        renderBottomSheet(p1, p2)
    }
}
