/*
 * Save callback for the call record form. It takes the record together with the edited subscriber
 * name, phone, comment and checked flag, stores them through the view model, and then leaves the
 * screen by popping the back stack.
 */
package app.compose.main

import app.main.MainViewModel
import app.recorder.db.CallRecordItem
import androidx.navigation.NavHostController

class SaveCallRecordLambda(
    private val viewModel: MainViewModel,
    private val navController: NavHostController
) : (CallRecordItem, String, String, String, Boolean) -> Unit {
    override fun invoke(
        callRecordItem: CallRecordItem,
        nameSubscr: String,
        phoneSubscr: String,
        comment: String,
        checked: Boolean
    ) = saveCallRecord(callRecordItem, nameSubscr, phoneSubscr, comment, checked)

    private fun saveCallRecord(
        callRecordItem: CallRecordItem,
        nameSubscr: String,
        phoneSubscr: String,
        comment: String,
        checked: Boolean
    ) {
        viewModel.saveCallRecordDetails(
            callRecordItem,
            nameSubscr,
            phoneSubscr,
            comment,
            checked
        )
        // The pop comes after the save call, so the screen closes only once the save has been
        // handed to the view model.
        navController.popBackStack()
    }
}
