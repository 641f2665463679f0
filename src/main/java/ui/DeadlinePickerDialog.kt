package ui

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import app.res.ids.StringRes

/**
 * The note's deadline picker: a date picker opened on the given day whose third button
 * ("No deadline") takes the deadline away through [onClear].
 */
class DeadlinePickerDialog(
    context: Context,
    onDateSet: OnDateSetListener,
    year: Int,
    month: Int,
    dayOfMonth: Int,
    onClear: DialogInterface.OnClickListener
) : DatePickerDialog(context, onDateSet, year, month, dayOfMonth) {
    init {
        setButton(DialogInterface.BUTTON_NEUTRAL, context.getString(StringRes.noDeadline), onClear)
    }
}
