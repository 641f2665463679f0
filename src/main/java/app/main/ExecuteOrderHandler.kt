package app.main

import app.navigation.ScreenNavigator
import z3.CallRecord

class ExecuteOrderHandler(
    private val callRecord: CallRecord
) : (String, String) -> Unit {

    /**
     * customerId is accepted to fit the (String, String) signature but is never used here.
     */
    override operator fun invoke(customerId: String, orderId: String) {
        ScreenNavigator.openObjectEdit(callRecord, orderId)
    }
}
