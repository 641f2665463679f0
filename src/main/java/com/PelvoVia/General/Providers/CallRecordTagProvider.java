package com.PelvoVia.General.Providers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/** The records' time marks (CALL_RECORDS_COMMENTS: TimeMark, Comment), over DBContentProviderManager.CallRecordsComments. */
public final class CallRecordTagProvider {
    private CallRecordTagProvider() {
    }

    public static Cursor queryByRecord(Context context, int idRecord) {
        return DBContentProviderManager.CallRecordsComments.getOfCallRecordId(context, idRecord);
    }

    /** The mark of one record at one position (TimeMark). */
    public static Cursor queryMark(Context context, int idRecord, String position) {
        return DBContentProviderManager.CallRecordsComments.getDataTime(context, idRecord, position);
    }

    public static Uri insert(Context context, ContentValues values) {
        return DBContentProviderManager.CallRecordsComments.insert(context, values);
    }

    public static long update(Context context, ContentValues values, int id) {
        return DBContentProviderManager.CallRecordsComments.update(context, values, id);
    }
}
