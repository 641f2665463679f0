package dates;

import java.util.concurrent.TimeUnit;

/**
 * Date helpers of the app (only the members its callers in the build use).
 */
public final class DateUtils {

    private DateUtils() {
    }

    /** Whole days from {@code fromMillis} to {@code toMillis} (epoch milliseconds); negative when to is earlier. */
    public static long daysBetween(long fromMillis, long toMillis) {
        return TimeUnit.MILLISECONDS.toDays(toMillis - fromMillis);
    }
}
