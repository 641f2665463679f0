/*
 * Callable (CallRecordItem) -> Unit that navigates to the given call record through
 * navigateToCallRecord, using the view model and nav controller supplied at construction.
 */
package app.menu

import app.compose.main.navigateToCallRecord
import app.main.MainViewModel
import app.recorder.db.CallRecordItem
import androidx.navigation.NavHostController

class CallRecordSelectHandler(
    private val viewModel: MainViewModel,
    private val navController: NavHostController
) : (CallRecordItem) -> Unit {
    override fun invoke(it: CallRecordItem) = onRecordSelected(it)

    fun onRecordSelected(it: CallRecordItem) { navigateToCallRecord(viewModel, navController, it) }
}
