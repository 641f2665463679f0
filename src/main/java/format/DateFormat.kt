package format

import android.content.Context
import android.text.format.DateUtils
import java.util.Date

/** The date in the device's locale with the year, and with the time of day when [showTime]. */
fun Date.formatDate(context: Context, showTime: Boolean): String {
    var flags = DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR
    if (showTime) flags = flags or DateUtils.FORMAT_SHOW_TIME
    return DateUtils.formatDateTime(context, time, flags)
}
