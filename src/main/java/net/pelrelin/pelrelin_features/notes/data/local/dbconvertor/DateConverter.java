package net.pelrelin.pelrelin_features.notes.data.local.dbconvertor;

import java.util.Date;

/**
 * The notes database stores dates as milliseconds since the epoch (INTEGER columns); null stays
 * null both ways.
 */
public final class DateConverter {
    private DateConverter() {
    }

    public static Date toDate(Long timestamp) {
        return timestamp == null ? null : new Date(timestamp);
    }

    public static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
