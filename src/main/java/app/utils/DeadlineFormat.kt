package app.utils

import android.content.Context
import java.util.Date

/** A deadline as the task rows show it: the date with the year and the time of day. */
fun formatDeadline(date: Date, context: Context): String = formatDateTime(date, context, true, true)
