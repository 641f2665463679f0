package app.util

import java.util.Calendar
import java.util.Date

/**
 * Date checks of the account (the trial runs 14 days from the account's creation) and the
 * calendar parts of the money screens.
 */
object DateUtils2 {
    private const val TRIAL_MILLIS = 14L * 24 * 60 * 60 * 1000

    /** True once the 14 days from [created] have passed. */
    @JvmStatic
    fun isExpired(created: Date): Boolean = System.currentTimeMillis() > created.time + TRIAL_MILLIS

    /** The midnight that starts [date]'s day (the hub's seven-day summaries count from it). */
    @JvmStatic
    fun startOfDay(date: Date): Date = app.utils.startOfDay(date)

    /** The month of [date], zero-based (Calendar.MONTH), as the budget rows keep it. */
    @JvmStatic
    fun month(date: Date): Int = Calendar.getInstance().apply { time = date }.get(Calendar.MONTH)

    /** The year of [date]. */
    @JvmStatic
    fun year(date: Date): Int = Calendar.getInstance().apply { time = date }.get(Calendar.YEAR)

    /**
     * A copy of [date] for another entry (TransactionViewModel.duplicate), so the two entries do
     * not share one mutable Date.
     */
    @JvmStatic
    fun convert(date: Date?): Date? = date?.let { Date(it.time) }
}
