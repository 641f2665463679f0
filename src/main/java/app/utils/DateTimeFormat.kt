package app.utils

import android.content.Context
import android.text.format.DateUtils
import java.util.Date

/**
 * The date in the device's locale (as the call record screens show it): the day and month, with
 * the year when [showYear] and the time of day when [showTime].
 */
fun formatDateTime(date: Date, context: Context, showYear: Boolean, showTime: Boolean): String {
    var flags = DateUtils.FORMAT_SHOW_DATE
    if (showYear) flags = flags or DateUtils.FORMAT_SHOW_YEAR
    if (showTime) flags = flags or DateUtils.FORMAT_SHOW_TIME
    return DateUtils.formatDateTime(context, date.time, flags)
}
