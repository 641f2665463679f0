package app.recorder.db;

import android.database.Cursor;

import com.PelvoVia.General.DataModel.CursorHelper;

/**
 * Reads the columns of a call record row (the RECORDS table: NameSubscr, PhoneSubscr, PathFile).
 * readName and readPhoneNumber read the row the cursor stands on; getFilePath takes the same
 * flags as CursorHelper (move to the first row, close the cursor when done).
 */
public final class CallCursorReader {

    private CallCursorReader() {
    }

    /** The contact name stored with the record. */
    public static String readName(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndexOrThrow("NameSubscr"));
    }

    /** The phone number of the recorded call. */
    public static String readPhoneNumber(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndexOrThrow("PhoneSubscr"));
    }

    /** The path of the record's audio file. */
    public static String getFilePath(Cursor cursor, boolean moveToFirst, boolean closeOnFinally) {
        return CursorHelper.getString(cursor, "PathFile", moveToFirst, closeOnFinally);
    }
}
