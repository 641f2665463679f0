package com.PelvoVia.General.Providers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/** The records (CALL_RECORDS) with their files, as the background services read them, over DBContentProviderManager.CallRecords. */
public final class CallRecordFileProvider {
    private CallRecordFileProvider() {
    }

    /** Records joined with their cloud state (FileLocationReal, SyncStatus, ActionSync), filtered by selection. */
    public static Cursor query(Context context, String selection, String sortOrder) {
        return DBContentProviderManager.CallRecords.getRawData(context, selection, sortOrder);
    }

    public static Uri insert(Context context, ContentValues values) {
        return DBContentProviderManager.CallRecords.insertRecord(context, values);
    }

    public static long update(Context context, ContentValues values, int id) {
        return DBContentProviderManager.CallRecords.updateRecord(context, values, id);
    }

    public static int delete(Context context, String where, String[] selectionArgs) {
        return DBContentProviderManager.CallRecords.deleteRecord(context, where, selectionArgs);
    }

    public static long delete(Context context, int id) {
        return DBContentProviderManager.CallRecords.deleteRecord(context, id);
    }
}
