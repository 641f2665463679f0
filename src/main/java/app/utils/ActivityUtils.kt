@file:JvmName("ActivityUtilsKt")

package app.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import java.util.Calendar
import java.util.Date

/** The Activity a (possibly wrapped) context belongs to, or null when there is none. */
fun findActivity(context: Context): Activity? {
    var current: Context? = context
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}

/** Midnight (local time) at the start of the day that holds date. */
fun startOfDay(date: Date): Date {
    val calendar = Calendar.getInstance()
    calendar.time = date
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar.time
}
