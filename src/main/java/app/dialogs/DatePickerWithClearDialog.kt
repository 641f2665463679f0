package app.dialogs

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import res.R

/**
 * A date picker with a third button that clears the date: the object edit screen's measurement
 * and installation date fields open it, and the clear button hands the dialog to onClear.
 */
class DatePickerWithClearDialog(
    context: Context,
    listener: DatePickerDialog.OnDateSetListener,
    year: Int,
    month: Int,
    dayOfMonth: Int,
    onClear: DialogInterface.OnClickListener
) : DatePickerDialog(context, listener, year, month, dayOfMonth) {
    init {
        setButton(DialogInterface.BUTTON_NEUTRAL, context.getString(R.string.clear), onClear)
    }
}
