package app.calendar;

import static org.junit.Assert.assertEquals;

import android.widget.CalendarView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The date picker shows the day the user picks on its calendar as day.month.year. */
@RunWith(RobolectricTestRunner.class)
public class DatePickerFragmentTest {
    @Test
    public void aPickedDayIsShownWithItsMonthCountedFromOne() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DatePickerFragment fragment = DatePickerFragment.Companion.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        CalendarView calendar = fragment.requireView().findViewById(app.R.id.calendar_view);
        // The platform calls the listener the fragment set when the user taps a day (March is month 2).
        listener(calendar).onSelectedDayChange(calendar, 2024, 2, 5);
        TextView date = fragment.requireView().findViewById(app.R.id.date_text);
        assertEquals("5.3.2024", date.getText().toString());
    }

    private static CalendarView.OnDateChangeListener listener(CalendarView calendar) throws Exception {
        Field delegate = CalendarView.class.getDeclaredField("mDelegate");
        delegate.setAccessible(true);
        Object d = delegate.get(calendar);
        for (Class<?> c = d.getClass(); c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getType() == CalendarView.OnDateChangeListener.class) {
                    f.setAccessible(true);
                    return (CalendarView.OnDateChangeListener) f.get(d);
                }
            }
        }
        throw new AssertionError("no date listener on " + d.getClass());
    }
}
