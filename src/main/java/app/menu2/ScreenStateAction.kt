/*
 * Shows the held modal bottom sheet using the held coroutine scope; unlike the hide actions here,
 * neither may be null.
 */
package app.menu2

import androidx.compose.material.ModalBottomSheetState
import app.compose.main.showModalBottomSheet
import kotlinx.coroutines.CoroutineScope

class ScreenStateAction(
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {
    override operator fun invoke() {
        showModalBottomSheet(scope = coroutineScope, modalBottomSheetState = sheetState)
    }
}
