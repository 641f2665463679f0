package app.recorder.db;

import android.content.ContentValues;
import android.database.Cursor;

import utils.ActivityLauncher;

/**
 * Reads and writes the call records' time marks (CALL_RECORDS_COMMENTS: TimeMark as
 * "HH:mm:ss.SSS", Comment with its lower-case search copy Comment_SRC, Fk_id_record).
 */
public final class CursorReader {

    private CursorReader() {
    }

    /** The mark's comment, of the row the cursor stands on. */
    public static String readComment(Cursor cursor) {
        return CallRecordCursor.text(cursor, "Comment");
    }

    /** The mark's time as stored ("HH:mm:ss.SSS"), of the row the cursor stands on. */
    public static String readTimeText(Cursor cursor) {
        return CallRecordCursor.text(cursor, "TimeMark");
    }

    /**
     * The values of a mark of the record {@code recordId} at {@code timeMs} ms into it with the
     * comment; a negative record id or time is left out (an edit of the comment only).
     */
    public static ContentValues buildMarkValues(int recordId, int timeMs, String comment) {
        ContentValues values = new ContentValues();
        if (recordId >= 0) values.put("Fk_id_record", recordId);
        if (timeMs >= 0) values.put("TimeMark", ActivityLauncher.formatTimeMark(timeMs));
        String text = comment == null ? "" : comment;
        values.put("Comment", text);
        values.put("Comment_SRC", text.toLowerCase());
        return values;
    }
}
