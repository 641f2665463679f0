/*
 * Holds one day's entry (id, date, body text, optional comment) and derives the weekday, month and
 * day-of-month labels from the date once, at construction, using the device's default locale.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.models

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class DayInfo(
    var id: Int,
    var dateTime: Date,
    var body: String = ""
) {

    var comment: String? = null

    private var _dayOfWeek: String = ""

    val dayOfWeek: String
        get() = _dayOfWeek

    private var _dayOfMonth: String = ""

    val dayNumber: String
        get() = _dayOfMonth

    private var _month: String = ""

    val month: String
        get() = _month

    /**
     * The labels are set only here, so assigning a new dateTime later leaves them as they were.
     * copy() runs the constructor again and so rebuilds them. In an English locale, a date on 5
     * January gives "Mon"-style, "Jan" and "5" ("d" has no leading zero).
     */
    init {
        _dayOfWeek = buildDayOfWeekName(dateTime)
        _month = buildMonthName(dateTime)
        _dayOfMonth = buildDayOfMonth(dateTime)
    }

    companion object {
        fun buildDayOfWeekName(currentDate: Date): String {
            return SimpleDateFormat("EE", Locale.getDefault()).format(currentDate)
        }

        fun buildMonthName(currentDate: Date): String {
            return SimpleDateFormat("MMM", Locale.getDefault()).format(currentDate)
        }

        fun buildDayOfMonth(currentDate: Date): String {
            return SimpleDateFormat("d", Locale.getDefault()).format(currentDate)
        }
    }
}
