package util

import java.util.Calendar

/**
 * Calendar helpers of the budget use cases (AvailableMoneyToAssignUseCaseImpl): the month is
 * Calendar.MONTH, zero-based, as the budget rows keep it.
 */
object DateUtils2 {
    @JvmStatic
    fun getMonth(calendar: Calendar): Int = calendar.get(Calendar.MONTH)

    @JvmStatic
    fun getYear(calendar: Calendar): Int = calendar.get(Calendar.YEAR)

    /** Moves the calendar to the first instant of its day. */
    @JvmStatic
    fun setStartOfDay(calendar: Calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
    }

    /** Moves the calendar to the first instant of its month. */
    @JvmStatic
    fun setStartOfMonth(calendar: Calendar) {
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        setStartOfDay(calendar)
    }

    /** Moves the calendar to the last instant of its month. */
    @JvmStatic
    fun setEndOfMonth(calendar: Calendar) {
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)
    }
}
