package app.recorder.db;

import android.database.Cursor;

/** The call's direction column of the CALL_RECORDS row a cursor stands on. */
public final class CallRecordFields {

    private CallRecordFields() {
    }

    /** The call type (incoming, outgoing, ...) the record was made for; 0 when the column is missing. */
    public static int readDirection(Cursor cursor) {
        int i = cursor.getColumnIndex("CallType");
        return i < 0 ? 0 : cursor.getInt(i);
    }
}
