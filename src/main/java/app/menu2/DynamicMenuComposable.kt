/*
 * Composes mainMenu with its captured settings only while showMenu is true, passing the sheet,
 * scope, activity and navigation controller through unchanged. A Ref.BooleanRef handed in by the
 * creator carries the menu flag from one composition to the next.
 */
package app.menu2

import android.app.Activity
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import app.main.MainViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import net.pelrelin.pelrelin_features.client.models.navigation.Screen
import androidx.navigation.NavHostController

/**
 * All parameters are fixed at construction, so changing any of them needs a new instance.
 */
class DynamicMenuComposable(
    private val showMenu: Boolean,
    private val menuResult: Ref.BooleanRef,
    private val compact: Boolean,
    private val viewModel: MainViewModel,
    private val showFeatures: Boolean,
    private val coroutineScope: CoroutineScope?,
    private val sheetState: SheetState?,
    private val screen: Screen,
    private val activity: Activity?,
    private val navController: NavHostController?,
    private val isTablet: Boolean,
) {
    @Composable
    operator fun invoke() {
        // When showMenu is false, mainMenu is not composed and menuResult keeps its previous
        // value.
        if (showMenu) {
            // The menu gets the current flag and its result replaces it
            menuResult.element = mainMenu(
                compact = compact,
                viewModel = viewModel,
                showFeatures = showFeatures,
                coroutineScope = coroutineScope,
                sheetState = sheetState,
                existingMenus = menuResult.element,
                screen = screen,
                activity = activity,
                navController = navController,
                isTablet = isTablet
            )
        }
    }
}
