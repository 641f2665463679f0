package app.recorder.db;

import android.database.Cursor;

/**
 * Reads single columns of the CALL_RECORDS row a cursor stands on (the fields the hub's record
 * list shows); a column the cursor lacks reads as empty or 0.
 */
public final class CallRecordCursor {

    private CallRecordCursor() {
    }

    /** The record's title: the subscriber's name. */
    public static String readTitle(Cursor cursor) {
        return text(cursor, "NameSubscr");
    }

    /** The note the user wrote on the record. */
    public static String readNote(Cursor cursor) {
        return text(cursor, "Comment");
    }

    /** The record's cloud sync state (0 until it is synced). */
    public static int readStatus(Cursor cursor) {
        int i = cursor.getColumnIndex("SyncStatus");
        return i < 0 ? 0 : cursor.getInt(i);
    }

    /** The call's date and time as stored (Const.DateTimeFormatDB). */
    public static String readDateTime(Cursor cursor) {
        return text(cursor, "DateTimeRec");
    }

    static String text(Cursor cursor, String column) {
        int i = cursor.getColumnIndex(column);
        String value = i < 0 ? null : cursor.getString(i);
        return value == null ? "" : value;
    }
}
