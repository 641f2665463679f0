package app.util

import java.util.Date

/** Date checks of the account: the trial runs 14 days from the account's creation. */
object DateUtils2 {
    private const val TRIAL_MILLIS = 14L * 24 * 60 * 60 * 1000

    /** True once the 14 days from [created] have passed. */
    @JvmStatic
    fun isExpired(created: Date): Boolean = System.currentTimeMillis() > created.time + TRIAL_MILLIS

    /** The midnight that starts [date]'s day (the hub's seven-day summaries count from it). */
    @JvmStatic
    fun startOfDay(date: Date): Date = app.utils.startOfDay(date)
}

