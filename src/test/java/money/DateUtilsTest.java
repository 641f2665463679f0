package money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.util.datetime.DateUtilsKt;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The money screens put transactions dated after today under "upcoming": only the calendar day
 * counts, and the current month runs from its first to its last millisecond.
 */
@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    private static Date at(int year, int month, int day, int hour) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day, hour, 0);
        return c.getTime();
    }

    @Test
    public void laterDayIsAfterButLaterHourOfTheSameDayIsNot() {
        assertTrue(DateUtilsKt.isAfterDay(at(2026, Calendar.DECEMBER, 15, 1), at(2026, Calendar.DECEMBER, 14, 23)));
        assertFalse(DateUtilsKt.isAfterDay(at(2026, Calendar.DECEMBER, 14, 23), at(2026, Calendar.DECEMBER, 14, 1)));
        assertTrue(DateUtilsKt.isAfterDay(at(2027, Calendar.JANUARY, 1, 0), at(2026, Calendar.DECEMBER, 31, 23)));
        assertFalse(DateUtilsKt.isAfterDay(at(2026, Calendar.DECEMBER, 31, 0), at(2027, Calendar.JANUARY, 1, 0)));
    }

    @Test
    public void weekNumberIsTheWeekOfTheYear() {
        assertEquals("11", format.DateUtilsKt.getWeekNumber(at(2026, Calendar.MARCH, 10, 12).getTime()));
    }

    @Test
    public void currentMonthHoldsToday() {
        Date now = DateUtilsKt.today();
        assertFalse(now.before(DateUtilsKt.getStartOfMonth()));
        assertFalse(now.after(DateUtilsKt.getEndOfMonth()));
        assertTrue(DateUtilsKt.getMinDate().before(DateUtilsKt.getStartOfMonth()));
    }
}
