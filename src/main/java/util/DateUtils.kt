package util

import android.content.Context
import app.utils.formatDateTime
import java.util.Date

/** Dates as the call history rows (HistoryScreenKt) show them. */
object DateUtils {
    /**
     * The date in the device's locale, with the year when [showYear] and the time of day when
     * [showTime] (app.utils.formatDateTime, as the call record screens show it).
     */
    @JvmStatic
    fun formatDate(date: Date, context: Context, showYear: Boolean, showTime: Boolean): String =
        formatDateTime(date, context, showYear, showTime)
}
