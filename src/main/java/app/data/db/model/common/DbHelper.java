package app.data.db.model.common;

import android.content.ContentValues;
import android.database.Cursor;

import com.PelvoVia.CallRecorder.DataModel.CRCCHelper;
import com.PelvoVia.CallRecorder.DataModel.CRDCCHelper;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.recorder.db.CountQuery;

/**
 * Cursor and ContentValues helpers of the records store as the Drive sync calls them: column reads, the cloud
 * state row (CRDCCHelper), the time marks (CRCCHelper), the row count (CountQuery).
 */
public final class DbHelper {
    private DbHelper() {
    }

    /** The number of rows of the cursor; -1 for a null cursor. */
    public static int getCount(Cursor cursor, String column, boolean moveToFirst, boolean close) {
        return CountQuery.countRows(cursor, column, moveToFirst, close);
    }

    public static int getInt(Cursor cursor, String column) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(column));
    }

    public static String getString(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    public static int getId(Cursor cursor) {
        return getInt(cursor, "_id");
    }

    public static void put(ContentValues values, String key, String value) {
        values.put(key, value);
    }

    public static void put(ContentValues values, String key, int value) {
        values.put(key, value);
    }

    public static void put(ContentValues values, String key, long value) {
        values.put(key, value);
    }

    public static void putInt(ContentValues values, String key, int value) {
        values.put(key, value);
    }

    /** A cloud state row (…_DATA_CLOUD); null strings and negative numbers are left out, so it serves partial updates. */
    public static ContentValues cloudStateValues(int idRecord, String idCloudFile, String fileNameCloud, String idCloudFileInfo,
                                                 String fileNameInfoCloud, String idCloudFolderParentFile, int fileLocationReal,
                                                 int idCloud, int syncStatus, int actionSync, String dateSync, int forcedSync) {
        return CRDCCHelper.createContentValues(idRecord, idCloudFile, fileNameCloud, idCloudFileInfo, fileNameInfoCloud,
                idCloudFolderParentFile, fileLocationReal, idCloud, syncStatus, actionSync, dateSync, forcedSync);
    }

    /** A time mark row (…_COMMENTS): the record, the mark's position (TimeMark as stored) and its text. */
    public static ContentValues markValues(int idRecord, String position, String text) {
        return CRCCHelper.createContentValues(idRecord, position, text);
    }

    public static String getMarkPosition(Cursor cursor) {
        return CRCCHelper.getTimeMark(cursor);
    }

    public static String getMarkText(Cursor cursor) {
        return CRCCHelper.getComment(cursor);
    }

    /** The MD5 digest of the stream's bytes; the stream is read to its end. */
    public static byte[] md5(InputStream in) throws IOException {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            digest.update(buffer, 0, read);
        }
        return digest.digest();
    }

    /** The date in a record file's name, name_phone_[dd-MM-yyyy]_[HH-mm-ss].ext (as CRCHelper.parseRecord reads it). */
    public static Date parseDateFromName(String name) throws ParseException {
        String plain = name.replace("[", "").replace("]", "");
        int dot = plain.lastIndexOf('.');
        if (dot > 0) plain = plain.substring(0, dot);
        String[] parts = plain.split("_");
        if (parts.length < 2) throw new ParseException(name, 0);
        String stamp = (parts[parts.length - 2] + parts[parts.length - 1]).replace("-", "");
        return new SimpleDateFormat("ddMMyyyyHHmmss").parse(stamp);
    }
}
