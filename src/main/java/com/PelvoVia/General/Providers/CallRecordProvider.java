package com.PelvoVia.General.Providers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/** The records' cloud state (CALL_RECORDS_DATA_CLOUD, one row per record and account), over DBContentProviderManager.CallRecordsDataCloud. */
public final class CallRecordProvider {
    private CallRecordProvider() {
    }

    /** Cloud state rows joined with their records, filtered by selection. */
    public static Cursor query(Context context, String selection, String sortOrder) {
        return DBContentProviderManager.CallRecordsDataCloud.getRawData(context, selection, sortOrder);
    }

    /** The records that have no cloud state row yet. */
    public static Cursor queryAll(Context context) {
        return DBContentProviderManager.CallRecordsDataCloud.getDataRecordsNotDataCloud(context);
    }

    public static Cursor queryByRecordId(Context context, int idRecord, int idCloud) {
        return DBContentProviderManager.CallRecordsDataCloud.getOfKey(context, idRecord, idCloud);
    }

    public static Uri insert(Context context, ContentValues values) {
        return DBContentProviderManager.CallRecordsDataCloud.insert(context, values);
    }

    public static int bulkInsert(Context context, ContentValues[] values) {
        return DBContentProviderManager.CallRecordsDataCloud.bulkInsert(context, values);
    }

    public static int update(Context context, ContentValues values, String where, String[] selectionArgs) {
        return DBContentProviderManager.CallRecordsDataCloud.update(context, values, where, selectionArgs);
    }

    public static int updateWhere(Context context, ContentValues values, String where, String[] selectionArgs) {
        return DBContentProviderManager.CallRecordsDataCloud.update(context, values, where, selectionArgs);
    }

    public static long updateByRecordId(Context context, ContentValues values, int idRecord, int idCloud) {
        return DBContentProviderManager.CallRecordsDataCloud.update(context, values, idRecord, idCloud);
    }
}
