package app.recorder.db;

import android.content.ContentValues;

/** Puts one column into a record's ContentValues, as the recorder's services and the upload worker build their rows. */
public final class ContentValuesUtil {

    private ContentValuesUtil() {
    }

    public static void putString(ContentValues values, String key, String value) {
        values.put(key, value);
    }

    public static void putInt(ContentValues values, String key, int value) {
        values.put(key, value);
    }

    public static void put(ContentValues values, String key, String value) {
        values.put(key, value);
    }

    public static void put(ContentValues values, String key, int value) {
        values.put(key, value);
    }

    /** Puts the number {@code value} under {@code key} (as put). */
    public static void putValue(ContentValues values, String key, int value) {
        put(values, key, value);
    }
}
