/*
 * Switches the main screen state to the calendar, first hiding the modal bottom sheet when both a
 * coroutine scope and a sheet state are given.
 */
package app.menu2

import androidx.compose.material.ModalBottomSheetState
import app.compose.main.hideModalBottomSheet
import app.main.MainViewModel
import kotlinx.coroutines.CoroutineScope
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableMobileComposeScreen

class CalendarNavigationAction(
    private val coroutineScope: CoroutineScope?,
    private val sheetState: ModalBottomSheetState?,
    private val viewModel: MainViewModel,
) : () -> Unit {
    override operator fun invoke() {
        coroutineScope?.let { scope ->
            sheetState?.let { state ->
                hideModalBottomSheet(scope = scope, modalBottomSheetState = state)
            }
        }
        // The screen state is set even when the sheet could not be hidden.
        viewModel.screenState.value = AvailableMobileComposeScreen.CALENDAR_SCREEN
    }
}
