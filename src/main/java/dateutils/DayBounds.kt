package dateutils

import java.util.Date

/**
 * The day's bounds of a date as extensions, the form the history's swipe page
 * (TransactionsSwipeFragment's date range picker) calls: midnight at the start of the date's day
 * (app.utils.startOfDay) and its last moment (dates.DateUtils.endOfDay).
 */
fun Date.startOfDay(): Date = app.utils.startOfDay(this)

fun Date.endOfDay(): Date = dates.DateUtils.endOfDay(this)
