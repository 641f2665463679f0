package com.PelvoVia.General.Providers;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import com.PelvoVia.BuildConfig;

import app.recorder.db.PelvoViaDbHelper;

/**
 * The records store of the call and voice recorder: the tables of PelvoVia.db (PelvoViaDbHelper)
 * behind one authority. Each table has its plain URI (rows, or one row by an appended _id); the
 * "raw" URIs read a fixed view of the table with the caller's selection as its WHERE clause, taken
 * as it is (DBContentProviderManager passes it without arguments).
 */
public class DBContentProvider extends ContentProvider {

    public static final String AUTHORITY = BuildConfig.APPLICATION_ID + ".DBContentProvider";
    private static final Uri BASE = Uri.parse("content://" + AUTHORITY);

    private static final String T_CALL = "CALL_RECORDS";
    private static final String T_CALL_COMMENTS = "CALL_RECORDS_COMMENTS";
    private static final String T_CALL_CLOUD = "CALL_RECORDS_DATA_CLOUD";
    private static final String T_CR_SP_RECORD = "CR_STACK_SP_RECORD";
    private static final String T_VOICE = "VOICE_RECORDS";
    private static final String T_VOICE_COMMENTS = "VOICE_RECORDS_COMMENTS";
    private static final String T_VOICE_CLOUD = "VOICE_RECORDS_DATA_CLOUD";
    private static final String T_EXCEPTION = "EXCEPTION";
    private static final String T_ACCOUNTS = "ACCOUNTS_CLOUD";
    private static final String T_GENERAL_SETTINGS = "GENERAL_SETTINGS";
    private static final String T_CALL_SETTINGS = "CALL_RECORDER_SETTINGS";
    private static final String T_VOICE_SETTINGS = "VOICE_RECORDER_SETTINGS";

    private static final String[] TABLES = {T_CALL, T_CALL_COMMENTS, T_CALL_CLOUD, T_CR_SP_RECORD, T_VOICE,
            T_VOICE_COMMENTS, T_VOICE_CLOUD, T_EXCEPTION, T_ACCOUNTS, T_GENERAL_SETTINGS, T_CALL_SETTINGS, T_VOICE_SETTINGS};

    /** Views read through the raw URIs; the caller's selection filters them. */
    private static final String[][] VIEWS = {
            {"call_records_raw", "SELECT r.*, dc.FileLocationReal, dc.SyncStatus, dc.ActionSync, dc.IdCloudFile, dc.Fk_id_cloud "
                    + "FROM CALL_RECORDS r LEFT JOIN CALL_RECORDS_DATA_CLOUD dc ON dc.Fk_id_record = r._id"},
            {"call_records_data_cloud_raw", "SELECT r.*, dc.FileNameCloud, dc.IdCloudFile, dc.FileLocationReal, dc.FileNameInfoCloud, dc.IdCloudFileInfo, dc.IdCloudFolderParentFile, "
                    + "dc.SyncStatus, dc.ActionSync, dc.DateSync, dc.ForcedSync, dc.Fk_id_record, dc.Fk_id_cloud, "
                    + "CASE WHEN r.ModifiedDate = '' THEN r.DateTimeRec ELSE r.ModifiedDate END AS CaseDateModified "
                    + "FROM CALL_RECORDS_DATA_CLOUD dc JOIN CALL_RECORDS r ON r._id = dc.Fk_id_record"},
            {"call_records_data_cloud_raw_2", "SELECT r.* FROM CALL_RECORDS r "
                    + "WHERE r._id NOT IN (SELECT Fk_id_record FROM CALL_RECORDS_DATA_CLOUD)"},
            {"call_records_data_cloud_count", "SELECT * FROM CALL_RECORDS_DATA_CLOUD"},
            {"cr_stack_sp_record_raw", "SELECT sp.*, r.NameFile, r.PathFile, r.PhoneSubscr, r.NameSubscr, r.DurationRec, r.DateTimeRec, r.CallType, r.Comment "
                    + "FROM CR_STACK_SP_RECORD sp JOIN CALL_RECORDS r ON r._id = sp.Fk_id_record"},
            {"voice_records_raw", "SELECT v.*, dc.FileLocationReal, dc.SyncStatus, dc.ActionSync, dc.IdCloudFile, dc.Fk_id_cloud "
                    + "FROM VOICE_RECORDS v LEFT JOIN VOICE_RECORDS_DATA_CLOUD dc ON dc.Fk_id_record = v._id"},
            {"voice_records_child_raw", "SELECT c.*, v.NameFile, v.Label FROM VOICE_RECORDS_COMMENTS c JOIN VOICE_RECORDS v ON v._id = c.Fk_id_record"},
            {"voice_records_sequence", "SELECT name, seq FROM sqlite_sequence WHERE name = 'VOICE_RECORDS'"},
            {"voice_records_data_cloud_raw", "SELECT v.*, dc.FileNameCloud, dc.IdCloudFile, dc.FileLocationReal, dc.FileNameInfoCloud, dc.IdCloudFileInfo, dc.IdCloudFolderParentFile, "
                    + "dc.SyncStatus, dc.ActionSync, dc.DateSync, dc.ForcedSync, dc.Fk_id_record, dc.Fk_id_cloud, "
                    + "CASE WHEN v.ModifiedDate = '' THEN v.DateTimeRec ELSE v.ModifiedDate END AS CaseDateModified "
                    + "FROM VOICE_RECORDS_DATA_CLOUD dc JOIN VOICE_RECORDS v ON v._id = dc.Fk_id_record"},
            {"voice_records_data_cloud_raw_2", "SELECT v.* FROM VOICE_RECORDS v "
                    + "WHERE v._id NOT IN (SELECT Fk_id_record FROM VOICE_RECORDS_DATA_CLOUD)"},
            {"voice_records_data_cloud_count", "SELECT * FROM VOICE_RECORDS_DATA_CLOUD"},
            {"exception_raw", "SELECT * FROM EXCEPTION"},
            {"exception_child_raw", "SELECT * FROM EXCEPTION"},
            {"accounts_cloud_list", "SELECT * FROM ACCOUNTS_CLOUD WHERE Status = 1"},
    };

    private static final int VIEW_BASE = 1000;
    private static final int ITEM = 500;
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        for (int i = 0; i < TABLES.length; i++) {
            MATCHER.addURI(AUTHORITY, TABLES[i].toLowerCase(), i);
            MATCHER.addURI(AUTHORITY, TABLES[i].toLowerCase() + "/#", ITEM + i);
        }
        for (int i = 0; i < VIEWS.length; i++) {
            MATCHER.addURI(AUTHORITY, VIEWS[i][0], VIEW_BASE + i);
        }
    }

    private static Uri uri(String path) {
        return Uri.withAppendedPath(BASE, path.toLowerCase());
    }

    public static class PelreLinSettings {
        public static final Uri CONTENT_URI = uri(T_CALL_SETTINGS);
    }

    public static class VoiceRecSettings {
        public static final Uri CONTENT_URI = uri(T_VOICE_SETTINGS);
    }

    public static class GeneralSettings {
        public static final Uri CONTENT_URI = uri(T_GENERAL_SETTINGS);
    }

    public static class Exceptions {
        public static final Uri CONTENT_URI = uri(T_EXCEPTION);
        public static final Uri CONTENT_URI_RAW = uri("exception_raw");
        public static final Uri CONTENT_URI_CHILD_RAW = uri("exception_child_raw");
    }

    public static class AccountsCloud {
        public static final Uri CONTENT_URI = uri(T_ACCOUNTS);
    }

    public static class CallRecords {
        public static final Uri CONTENT_URI = uri(T_CALL);
        public static final Uri CONTENT_RAW_URI = uri("call_records_raw");
    }

    public static class CRSpRecordCloud {
        public static final Uri CONTENT_URI = uri(T_CR_SP_RECORD);
        public static final Uri CONTENT_RAW_URI = uri("cr_stack_sp_record_raw");
    }

    public static class CallRecordsDataCloud {
        public static final Uri CONTENT_URI = uri(T_CALL_CLOUD);
        public static final Uri CONTENT_RAW_URI = uri("call_records_data_cloud_raw");
        public static final Uri CONTENT_RAW_URI_2 = uri("call_records_data_cloud_raw_2");
        public static final Uri CONTENT_COUNT_GR_FILE_LOCATION_URI = uri("call_records_data_cloud_count");
    }

    public static class CallRecordsComments {
        public static final Uri CONTENT_URI = uri(T_CALL_COMMENTS);
    }

    public static class VoiceRecords {
        public static final Uri CONTENT_URI = uri(T_VOICE);
        public static final Uri CONTENT_URI_RAW = uri("voice_records_raw");
        public static final Uri CONTENT_URI_CHILD_RAW = uri("voice_records_child_raw");
        public static final Uri CONTENT_URI_SQLITE_SEQUENCE = uri("voice_records_sequence");
    }

    public static class VoiceRecordsDataCloud {
        public static final Uri CONTENT_URI = uri(T_VOICE_CLOUD);
        public static final Uri CONTENT_RAW_URI = uri("voice_records_data_cloud_raw");
        public static final Uri CONTENT_RAW_URI_2 = uri("voice_records_data_cloud_raw_2");
        public static final Uri CONTENT_COUNT_GR_FILE_LOCATION_URI = uri("voice_records_data_cloud_count");
    }

    public static class VoiceRecordsComments {
        public static final Uri CONTENT_URI = uri(T_VOICE_COMMENTS);
    }

    /** The cloud accounts (Status, TypeCloud), as CloudStatusTable reads them. */
    public static class CloudStatusUris {
        public static final Uri uri = AccountsCloud.CONTENT_URI;
    }

    /** Call records' cloud rows (RecordCloudTable). */
    public static class ContactUris {
        public static final Uri recordCloudUri = CallRecordsDataCloud.CONTENT_URI;
        public static final Uri cloudUri = AccountsCloud.CONTENT_URI;
        public static final Uri cloudListUri = uri("accounts_cloud_list");
        public static final Uri fileNameUri = CallRecordsDataCloud.CONTENT_RAW_URI;
    }

    /** Voice records' cloud rows (RecordCloudPairTable). */
    public static class RecordFileUris {
        public static final Uri recordCloudUri = VoiceRecordsDataCloud.CONTENT_URI;
        public static final Uri cloudUri = AccountsCloud.CONTENT_URI;
        public static final Uri cloudListUri = uri("accounts_cloud_list");
        public static final Uri fileNameUri = VoiceRecordsDataCloud.CONTENT_RAW_URI;
    }

    /** Call records (RecordFileTable). */
    public static class RecordTimeUris {
        public static final Uri fileUri = CallRecords.CONTENT_URI;
        public static final Uri fileListUri = CallRecords.CONTENT_RAW_URI;
    }

    /** Voice records (FileTable). */
    public static class SyncUris {
        public static final Uri fileUri = VoiceRecords.CONTENT_URI;
        public static final Uri recordUri = VoiceRecords.CONTENT_URI_RAW;
        public static final Uri fileNameUri = VoiceRecordsDataCloud.CONTENT_RAW_URI;
        public static final Uri fileListUri = VoiceRecords.CONTENT_URI_RAW;
    }

    /** The exceptions (ContactTable). */
    public static class FileUris {
        public static final Uri contactUri = Exceptions.CONTENT_URI;
        public static final Uri fileUri = CallRecords.CONTENT_URI;
        public static final Uri contactListUri = Exceptions.CONTENT_URI_CHILD_RAW;
    }

    /** Comments at time marks of voice records (TimeMarkTable). */
    public static class TimeMarkUris {
        public static final Uri timeMarkUri = VoiceRecordsComments.CONTENT_URI;
    }

    /** Comments at time marks of call records (RecordTimeMarkTable). */
    public static class RecordCloudUris {
        public static final Uri timeMarkUri = CallRecordsComments.CONTENT_URI;
    }

    /** Call records waiting for upload to the company's server (RecordLinkTable). */
    public static class RecordLinkUris {
        public static final Uri recordLinkUri = CRSpRecordCloud.CONTENT_URI;
        public static final Uri linkUri = CRSpRecordCloud.CONTENT_RAW_URI;
    }

    private PelvoViaDbHelper dbHelper;

    @Override
    public boolean onCreate() {
        dbHelper = new PelvoViaDbHelper(getContext(), null);
        return true;
    }

    private static String table(int match, Uri uri) {
        if (match >= 0 && match < TABLES.length) return TABLES[match];
        if (match >= ITEM && match < ITEM + TABLES.length) return TABLES[match - ITEM];
        throw new IllegalArgumentException("Unknown URI " + uri);
    }

    /** For a URI ending in an _id, that row joined to the caller's selection. */
    private static String where(int match, Uri uri, String selection) {
        if (match < ITEM || match >= VIEW_BASE) return selection;
        String byId = "_id = " + ContentUris.parseId(uri);
        return TextUtils.isEmpty(selection) ? byId : byId + " AND (" + selection + ")";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int match = MATCHER.match(uri);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor;
        if (match >= VIEW_BASE) {
            String[] view = VIEWS[match - VIEW_BASE];
            // The count views give the number of rows at each file location (0 device, 1 cloud, 2 both).
            boolean count = view[0].endsWith("_count");
            StringBuilder sql = new StringBuilder(count ? "SELECT FileLocationReal, count(*) AS CountRecords" : "SELECT *")
                    .append(" FROM (").append(view[1]).append(")");
            if (!TextUtils.isEmpty(selection)) sql.append(" WHERE ").append(selection);
            if (count) sql.append(" GROUP BY FileLocationReal");
            if (!TextUtils.isEmpty(sortOrder)) sql.append(" ORDER BY ").append(sortOrder);
            cursor = db.rawQuery(sql.toString(), selectionArgs);
        } else {
            cursor = db.query(table(match, uri), projection, where(match, uri, selection), selectionArgs, null, null, sortOrder);
        }
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        int match = MATCHER.match(uri);
        String kind = (match >= ITEM && match < VIEW_BASE) ? "vnd.android.cursor.item/" : "vnd.android.cursor.dir/";
        return kind + AUTHORITY + "." + uri.getPathSegments().get(0);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int match = MATCHER.match(uri);
        long id = dbHelper.getWritableDatabase().insert(table(match, uri), null, values);
        if (id < 0) return null;
        notifyChange(uri);
        return ContentUris.withAppendedId(match >= ITEM ? uri(table(match, uri)) : uri, id);
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        String table = table(MATCHER.match(uri), uri);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        int count = 0;
        db.beginTransaction();
        try {
            for (ContentValues v : values) {
                if (db.insert(table, null, v) >= 0) count++;
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        if (count > 0) notifyChange(uri);
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int match = MATCHER.match(uri);
        int count = dbHelper.getWritableDatabase().delete(table(match, uri), where(match, uri, selection), selectionArgs);
        if (count > 0) notifyChange(uri);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int match = MATCHER.match(uri);
        int count = dbHelper.getWritableDatabase().update(table(match, uri), values, where(match, uri, selection), selectionArgs);
        if (count > 0) notifyChange(uri);
        return count;
    }

    private void notifyChange(Uri uri) {
        getContext().getContentResolver().notifyChange(uri, null);
    }
}
