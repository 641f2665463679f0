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

    /**
     * A record-link row (the upload queue of the SP record service) for the call record [recordId];
     * without a cloud id the column keeps its default '' (not uploaded yet).
     */
    public static android.content.ContentValues createLinkValues(int recordId, String idCloudFile) {
        android.content.ContentValues values = new android.content.ContentValues();
        values.put("Fk_id_record", recordId);
        if (idCloudFile != null) {
            values.put("IdCloudFile", idCloudFile);
        }
        return values;
    }
}
