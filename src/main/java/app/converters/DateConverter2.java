/*
 * Converts between Date and epoch-millisecond Long values for Room columns, passing null through
 * unchanged in both directions, so a nullable column stays null.
 */
package app.converters;

import java.util.Date;

public class DateConverter2 {

    public DateConverter2() {
        super();
    }

    @androidx.room.TypeConverter
    @org.jetbrains.annotations.Nullable()
    public static Date toDate(@org.jetbrains.annotations.Nullable()
    java.lang.Long value) {
        // A stored 0 becomes the epoch instant, not null.
        return value == null ? null : new Date(value.longValue());
    }

    @androidx.room.TypeConverter
    @org.jetbrains.annotations.Nullable()
    public static java.lang.Long toTimestamp(@org.jetbrains.annotations.Nullable()
    Date date) {
        return date == null ? null : Long.valueOf(date.getTime());
    }
}
