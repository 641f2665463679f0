package utils;

import android.content.Context;

import java.util.List;

/** The call records dialogs' helpers: sizes, time marks and id selections (over ActivityLauncher). */
public final class Utils {

    private Utils() {
    }

    /** {@code dp} in pixels of the screen. */
    public static int dpToPx(float dp, Context context) {
        return ActivityLauncher.dpToPx(dp, context);
    }

    /** A mark's time, {@code timeMs} ms into the record, as the screen shows it (mm:ss or hh:mm:ss). */
    public static String formatTimeMarkSeconds(int timeMs) {
        return ActivityLauncher.formatDuration(timeMs);
    }

    /** A mark's stored time ("HH:mm:ss.SSS") as the screen shows it; "" when it does not parse. */
    public static String formatTimeMarkText(String timeMark) {
        return ActivityLauncher.formatTime(timeMark);
    }

    /** ids as "field in (1,2,3)". */
    public static String buildInClause(String field, List<Integer> ids) {
        return ActivityLauncher.buildInClause(field, ids);
    }
}
