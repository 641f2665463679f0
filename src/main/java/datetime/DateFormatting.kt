package datetime

import android.content.Context
import android.text.format.DateUtils
import java.util.Date

/**
 * Dates as the relative date labels show them (format.DateUtilsKt.formatRelativeDate): the date in
 * the device's locale, with the time of day when [showTime], abbreviated when [shortStyle].
 */
object DateFormatting {
    @JvmStatic
    fun formatDateWithOptions(context: Context, date: Date, showTime: Boolean, shortStyle: Boolean): String {
        var flags = DateUtils.FORMAT_SHOW_DATE
        if (showTime) flags = flags or DateUtils.FORMAT_SHOW_TIME
        if (shortStyle) flags = flags or DateUtils.FORMAT_ABBREV_ALL
        return DateUtils.formatDateTime(context, date.time, flags)
    }
}
