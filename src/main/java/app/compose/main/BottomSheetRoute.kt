/*
 * Renders the main bottom sheet content for a route whose scope type is i_2. Each render reads
 * three visibility flags from the view model's appNavigator.
 */
package app.compose.main

import androidx.compose.runtime.Composable
import app.main.MainViewModel
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import u.i_2
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry

internal class BottomSheetRoute(
    private val viewModel: MainViewModel,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val navController: NavHostController,
    private val navigationValue: Int,
) : Function4<i_2, NavBackStackEntry, Composer, Int, Unit> {
    @Composable
    fun renderBottomSheet(scope: i_2, entry: NavBackStackEntry) {
        // showScore, showHoroscope and showProfile are queried anew each time this function runs,
        // so the sheet follows whatever the navigator reports at that moment.
        MainSheetContent(
            viewModel = viewModel,
            coroutineScope = coroutineScope,
            sheetState = sheetState,
            navController = navController,
            showScore = viewModel.appNavigator.showScore(),
            showHoroscope = viewModel.appNavigator.showHoroscope(),
            showProfile = viewModel.appNavigator.showProfile(),
        )
    }

    override fun invoke(p1: i_2, p2: NavBackStackEntry, p3: Composer, p4: Int) {
        renderBottomSheet(p1, p2)
    }
}
