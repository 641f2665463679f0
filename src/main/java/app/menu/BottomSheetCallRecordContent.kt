/*
 * Renders one call record as a bottom-sheet row and wires two callbacks that share the same view
 * model and nav controller. selectAction is backed by CallRecordSelectHandler
 * (navigateToCallRecord) and action by CallRecordActionHandler (openCallRecord).
 */
package app.menu

import androidx.compose.runtime.Composable
import history.buildCallRecordRow
import app.main.MainViewModel
import app.recorder.db.CallRecordItem
import androidx.navigation.NavHostController

class BottomSheetCallRecordContent(
    private val record: CallRecordItem,
    private val viewModel: MainViewModel,
    private val navController: NavHostController
) {
    @Composable
    fun Content() {
        buildCallRecordRow(
            record = record,
            selectAction = CallRecordSelectHandler(viewModel, navController),
            action = CallRecordActionHandler(viewModel, navController)
        )
    }
}
