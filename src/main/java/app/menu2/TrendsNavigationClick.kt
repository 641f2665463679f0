/*
 * Menu item click handler that switches the main screen state to trends, hiding the modal bottom
 * sheet first when a scope and a sheet state exist.
 */
package app.menu2

import androidx.compose.material.ModalBottomSheetState
import app.compose.main.hideModalBottomSheet
import app.main.MainViewModel
import kotlinx.coroutines.CoroutineScope
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableMobileComposeScreen
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem

class TrendsNavigationClick(
    private val coroutineScope: CoroutineScope?,
    private val sheetState: ModalBottomSheetState?,
    private val viewModel: MainViewModel,
) : (MenuItem) -> Unit {
    /**
     * The clicked item is ignored, so every item leads to the trends screen.
     */
    override fun invoke(it: MenuItem) {
        coroutineScope?.let { scope ->
            sheetState?.let { state -> hideModalBottomSheet(scope, state) }
        }
        viewModel.screenState.value = AvailableMobileComposeScreen.TRENDS_SCREEN
    }
}
