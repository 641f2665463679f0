@file:JvmName("DateUtilsKt")

package app.util.datetime

import android.content.Context
import android.text.format.DateFormat
import android.text.format.DateUtils
import java.util.Calendar
import java.util.Date

/**
 * Dates of the money screens' periods. Days, months and "today" follow the default time zone at
 * call time.
 */

/** The earliest date a period can start at: the start of the epoch. */
val minDate: Date
    get() = Date(0L)

/** 23:59:59.999 of the current day (the end of a period that runs up to today). */
val today: Date
    get() = today()

/** 23:59:59.999 of the current day (the end of a period that runs up to today). */
fun today(): Date = Calendar.getInstance().apply {
    set(Calendar.HOUR_OF_DAY, 23)
    set(Calendar.MINUTE, 59)
    set(Calendar.SECOND, 59)
    set(Calendar.MILLISECOND, 999)
}.time

/** 00:00:00.000 on the first day of the current month. */
val startOfMonth: Date
    get() = Calendar.getInstance().apply {
        set(Calendar.DAY_OF_MONTH, 1)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

/** 23:59:59.999 on the last day of the current month. */
val endOfMonth: Date
    get() = Calendar.getInstance().apply {
        set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        set(Calendar.MILLISECOND, 999)
    }.time

/** True when date falls on a later calendar day than other (the time of day does not count). */
fun isAfterDay(date: Date, other: Date): Boolean {
    val a = Calendar.getInstance().apply { time = date }
    val b = Calendar.getInstance().apply { time = other }
    val y = a.get(Calendar.YEAR) - b.get(Calendar.YEAR)
    return if (y != 0) y > 0 else a.get(Calendar.DAY_OF_YEAR) > b.get(Calendar.DAY_OF_YEAR)
}

/** The date in the device's short date format. */
fun formatDate(context: Context, date: Date): String = DateFormat.getDateFormat(context).format(date)

/** The date with the year and the time of day, in the device's locale. */
fun formatDateAndTime(context: Context, date: Date): String =
    DateUtils.formatDateTime(context, date.time, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_SHOW_TIME)

/** When the app was first installed, in milliseconds since the epoch. */
@Suppress("DEPRECATION")
fun getAppInstallTime(context: Context): Long =
    context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
