/*
 * Reads the device call log, newest first, through the app context's content resolver and turns
 * each row into a CallLogItem. The list is built in full before the view model is touched, so the
 * list state is never left half filled. The results are appended to the view model's list state
 * unless fromStart is set and the newest entry already heads that list. run() does all of this on
 * the caller's thread and closes the cursor when the cursor is non-null.
 */
package app.main

import android.provider.CallLog
import android.util.Log
import app.calllog.CallLogItem
import java.util.Date

class CallLogLoadCoroutine(
    private val viewModel: MainViewModel,
    private val fromStart: Boolean
) {

    fun run() {
        val callLog: MutableList<CallLogItem> = ArrayList()
        val cr = viewModel.getAppContext().getContentResolver()
        // Passing a null projection returns all columns, and the "date desc" sort order puts the
        // most recent call first.
        val cur = cr.query(CallLog.Calls.CONTENT_URI, null, null, null, "date desc")

        if (cur != null) {
            if (cur.moveToFirst()) {
                do {
                    val callerName = cur.getString(cur.getColumnIndexOrThrow("name"))
                    val callDate = cur.getString(cur.getColumnIndexOrThrow("date"))
                    val phoneNumber = cur.getString(cur.getColumnIndexOrThrow("number"))
                    val callDuration = cur.getString(cur.getColumnIndexOrThrow("duration"))

                    // The date column holds epoch milliseconds, so a value of 0 becomes the epoch
                    // instant.
                    val date = Date(callDate.toLong())
                    val dateFormat = date.toString()
                    val callTypeCode = cur.getString(cur.getColumnIndexOrThrow("type"))
                    // The type column is read as a string and parsed, so the result can be
                    // compared with the CallLog.Calls type constants.
                    val callTypeNumber = callTypeCode.toInt()

                    // Maps the system call type to the app's own type codes
                    val callType = when (callTypeNumber) {
                        CallLog.Calls.INCOMING_TYPE -> 1
                        CallLog.Calls.OUTGOING_TYPE -> 2
                        // Any type code other than these three gives a null callType.
                        CallLog.Calls.MISSED_TYPE -> 4
                        else -> null
                    }

                    // When the cached contact name is null or empty, the phone number is used as
                    // the display name instead.
                    val name = if (callerName.isNullOrEmpty()) phoneNumber else callerName
                    callLog.add(
                        CallLogItem(
                            -1,
                            name,
                            phoneNumber,
                            null,
                            null,
                            null,
                            null,
                            date,
                            phoneNumber,
                            callType
                        )
                    )

                    Log.d(
                        "CallLog",
                        phoneNumber + " " + callType + " " + callDuration + " " + dateFormat
                    )
                } while (cur.moveToNext())

                Log.d("CallLog", "Count items " + cur.count)
            }

            // This check compares only the first items. Because both lists start with the newest
            // call, an unchanged head means the current list is kept when reloading from the
            // start.
            val skipReplace = fromStart
                    && viewModel.getListItemState().size > 0
                    && callLog.size > 0
                    && viewModel.getListItemState().get(0).isSameAs(callLog.get(0))

            // If the read finds no rows, callLog is empty, so clearLabels still runs and nothing
            // is appended.
            if (!skipReplace) {
                viewModel.clearLabels()
                viewModel.getListItemState().addAll(callLog)
            }

            cur.close()
        }
    }
}
