/*
 * Callable (CallRecordItem) -> Unit that opens the given call record through openCallRecord,
 * passing along the view model and nav controller it was built with.
 */
package app.menu

import app.compose.main.openCallRecord
import app.main.MainViewModel
import app.recorder.db.CallRecordItem
import androidx.navigation.NavHostController

class CallRecordActionHandler(
    private val viewModel: MainViewModel,
    private val navController: NavHostController
) : (CallRecordItem) -> Unit {
    override fun invoke(it: CallRecordItem) = onRecordAction(it)

    fun onRecordAction(it: CallRecordItem) { openCallRecord(viewModel, navController, it) }
}
