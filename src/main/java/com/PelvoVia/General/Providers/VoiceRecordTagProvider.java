package com.PelvoVia.General.Providers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/** The records' time marks (VOICE_RECORDS_COMMENTS: TimeMark, Comment), over DBContentProviderManager.VoiceRecordsComments. */
public final class VoiceRecordTagProvider {
    private VoiceRecordTagProvider() {
    }

    public static Cursor queryByRecord(Context context, int idRecord) {
        return DBContentProviderManager.VoiceRecordsComments.getOfVoiceRecordId(context, idRecord);
    }

    /** The mark of one record at one position (TimeMark). */
    public static Cursor queryMark(Context context, int idRecord, String position) {
        return DBContentProviderManager.VoiceRecordsComments.getDataTime(context, idRecord, position);
    }

    public static Uri insert(Context context, ContentValues values) {
        return DBContentProviderManager.VoiceRecordsComments.insert(context, values);
    }

    public static long update(Context context, ContentValues values, int id) {
        return DBContentProviderManager.VoiceRecordsComments.update(context, values, id);
    }
}
