/*
 * Static date helpers built on Calendar in the default time zone and locale: day, month and year
 * comparisons, differences between instants, and display text for durations and dates. Day checks
 * combine year, month and day-of-month comparisons. The tomorrow and yesterday checks shift the
 * current time by a whole day before comparing. formatRelativeDate puts those labels, plus the
 * platform's today check, in front of the formatted date, and toDisplayDate and its
 * default-argument variant both route to it. Each call creates fresh Calendar objects, so calls
 * share no state.
 */
package format;

import android.content.Context;
import android.icu.text.DateFormat;
import android.os.Build;
import android.text.format.DateUtils;

import util.DateUtils2;

import datetime.DateFormatting;

import resources.ResourceIds;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class DateUtilsKt {
    public static final boolean isSameDayWithOffset(long millis, int dayOffset) {
        Calendar calendar = Calendar.getInstance();
        // Field 5 is Calendar.DATE; adding to it rolls the month and year over, so an offset of 1
        // on the last day of a year lands on January 1 of the next.
        calendar.add(5, dayOffset);
        Calendar other = Calendar.getInstance();
        other.setTimeInMillis(millis);
        return isSameDay(calendar, other);
    }

    private static final boolean isSameDay(Calendar first, Calendar second) {
        // All three fields must match; comparing the day of month alone would also match the same
        // day in other months.
        return isSameYear(first, second) && isSameMonth(first, second) && isSameDayOfMonth(first, second);
    }

    private static final boolean isSameYear(Calendar first, Calendar second) {
        // Field 1 is Calendar.YEAR, field 2 below is the zero-based Calendar.MONTH, and field 5 is
        // the day of month.
        return first.get(1) == second.get(1);
    }

    private static final boolean isSameMonth(Calendar first, Calendar second) {
        return first.get(2) == second.get(2);
    }

    private static final boolean isSameDayOfMonth(Calendar first, Calendar second) {
        return first.get(5) == second.get(5);
    }

    public static final boolean isSameYearMillis(long firstMillis, long secondMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(firstMillis);
        Calendar other = Calendar.getInstance();
        other.setTimeInMillis(secondMillis);
        return isSameYear(calendar, other);
    }

    public static final boolean isSameMonthMillis(long firstMillis, long secondMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(firstMillis);
        Calendar other = Calendar.getInstance();
        other.setTimeInMillis(secondMillis);
        return isSameYear(calendar, other) && isSameMonth(calendar, other);
    }

    public static final long diffMillis(long startMillis, long endMillis) {
        return endMillis - startMillis;
    }

    public static final int diffMinutes(long startMillis, long endMillis) {
        // Integer division truncates toward zero, so 119,999 ms gives 1 and -90,000 ms gives -1;
        // spans longer than about 2^31 minutes overflow the int cast.
        return (int) (diffMillis(startMillis, endMillis) / 60000);
    }

    public static final boolean isSameDayMillis(long firstMillis, long secondMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(firstMillis);
        Calendar other = Calendar.getInstance();
        other.setTimeInMillis(secondMillis);
        return isSameDay(calendar, other);
    }

    /**
     * Shows only units from the largest one present down to seconds. For example, 90,061,000 ms
     * gives totalSeconds 90061, totalMinutes 1501 and totalHours 25, which falls in the day branch
     * as 1, 25 % 24 = 1, 1501 % 60 = 1 and 90061 % 60 = 1.
     */
    public static final String formatDuration(Context context, long durationMillis) {
        long totalSeconds = durationMillis / 1000;
        long totalMinutes = totalSeconds / 60;
        long totalHours = totalSeconds / 3600;

        long days = TimeUnit.MILLISECONDS.toDays(durationMillis);
        String format;
        // Years are counted as fixed 365-day blocks with no leap days; 400 days gives 1 year and
        // 35 remaining days.
        if (days >= 365) {
            String str = "%01dг %01dд %01dч %01dм %01dс";
            format = String.format(str, Arrays.copyOf(new Object[]{days / 365, days % 365, totalHours % 24, totalMinutes % 60, totalSeconds % 60}, 5));
        } else if (durationMillis >= 86400000) {
            String str2 = "%01dд %01dч %01dм %01dс";
            format = String.format(str2, Arrays.copyOf(new Object[]{days, totalHours % 24, totalMinutes % 60, totalSeconds % 60}, 4));
        } else if (durationMillis >= 3600000) {
            String str3 = "%01dч %01dм %01dс";
            // Below one day the hours are not reduced modulo 24, and below one hour the minutes
            // are not reduced either, so 3,599,999 ms shows 59 minutes and 59 seconds.
            format = String.format(str3, Arrays.copyOf(new Object[]{Long.valueOf(totalHours), totalMinutes % 60, totalSeconds % 60}, 3));
        } else {
            String str4 = "%01dм %01dс";
            format = String.format(str4, Arrays.copyOf(new Object[]{totalMinutes, totalSeconds % 60}, 2));
        }
        return format;
    }

    public static final int daysBetween(Date dateOne, Date dateTwo) {
        // Counts whole 24-hour spans, truncated, rather than calendar days; a 23-hour gap across
        // midnight gives 0.
        return (int) ((dateTwo.getTime() - dateOne.getTime()) / 86400000);
    }

    public static final int minutesBetween(Date dateOne, Date dateTwo) {
        return diffMinutes(dateOne.getTime(), dateTwo.getTime());
    }

    public static final boolean isLastDayOfMonth(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // Compares the day with the month's actual maximum, so it adapts to 28, 29, 30 or 31-day
        // months.
        return calendar.get(5) == calendar.getActualMaximum(5);
    }

    public static final boolean isLastDayOfYear(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // Field 6 is DAY_OF_YEAR, whose actual maximum is 365 or 366 depending on the year.
        return calendar.get(6) == calendar.getActualMaximum(6);
    }

    public static final boolean isFirstDayOfMonth(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.get(5) == calendar.getActualMinimum(5);
    }

    public static final boolean isFirstDayOfYear(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.get(6) == calendar.getActualMinimum(6);
    }

    public static final boolean isToday(long millis) {
        return DateUtils.isToday(millis);
    }

    public static final boolean isTomorrow(long millis) {
        return isSameDayWithOffset(millis, 1);
    }

    public static final boolean isYesterday(long millis) {
        return isSameDayWithOffset(millis, -1);
    }

    public static final String formatMonth(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        Calendar now = Calendar.getInstance();
        // The android.icu DateFormat pattern API needs API level 24. Older devices get the
        // one-based month number (MONTH is zero-based, hence + 1) followed by the year.
        if (Build.VERSION.SDK_INT >= 24) {
            int f = DateUtils2.getYear(calendar);
            String str;
            // The year is only shown when it differs from the current one
            if (f == DateUtils2.getYear(now)) {
                str = DateFormat.getPatternInstance("MMMM").format(calendar.getTime());
            } else {
                str = DateFormat.getPatternInstance("yMMMM").format(calendar.getTime());
            }
            return str;
        }
        return (calendar.get(2) + 1) + " " + calendar.get(1);
    }

    public static final String formatRelativeDate(Context context, Date date, boolean shortStyle, boolean showTime) {
        // For yesterday, today and tomorrow the time is always included after the label; showTime
        // only affects the other dates.
        if (isYesterday(date.getTime())) {
            return context.getString(ResourceIds.yesterday) + ", " + DateFormatting.formatDateWithOptions(context, date, true, shortStyle);
        } else if (isToday(date.getTime())) {
            return context.getString(ResourceIds.today) + ", " + DateFormatting.formatDateWithOptions(context, date, true, shortStyle);
        } else if (isTomorrow(date.getTime())) {
            return context.getString(ResourceIds.tomorrow) + ", " + DateFormatting.formatDateWithOptions(context, date, true, shortStyle);
        } else {
            return DateFormatting.formatDateWithOptions(context, date, showTime, shortStyle);
        }
    }

    public static final long countDaysInclusive(long startMillis, long endMillis) {
        // Adds 1 so that both ends are counted: the same instant gives 1 and a span of exactly one
        // day gives 2, with partial days truncated first.
        return TimeUnit.MILLISECONDS.toDays(endMillis - startMillis) + 1;
    }

    public static final String getWeekNumber(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        Calendar now = Calendar.getInstance();
        // WEEK_OF_YEAR follows the default locale's first day of the week and its minimal days in
        // the first week.
        return String.valueOf(calendar.get(Calendar.WEEK_OF_YEAR));
    }
    /**
     * An order's or record's date as the lists show it: today, yesterday or tomorrow with the time,
     * else the date, short or long, with the time when showTime is set (formatRelativeDate).
     */
    public static final String toDisplayDate(Date date, Context context, boolean shortStyle, boolean showTime) {
        return formatRelativeDate(context, date, shortStyle, showTime);
    }

    /** toDisplayDate with defaults: bit 4 of mask leaves showTime at its default, true. */
    public static String toDisplayDate$default(Date date, Context context, boolean shortStyle, boolean showTime, int mask, Object marker) {
        return toDisplayDate(date, context, shortStyle, (mask & 4) != 0 || showTime);
    }
}
