package app.recorder.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.PelvoVia.General.DataModel.CursorHelper;

/**
 * Reads the columns of a call record row (the RECORDS table: NameSubscr, PhoneSubscr, PathFile).
 * readName and readPhoneNumber read the row the cursor stands on; getFilePath takes the same
 * flags as CursorHelper (move to the first row, close the cursor when done). buildContentValues
 * gives the values of a row of the call records table (CALL_RECORDS of PelvoVia.db).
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

    /** The record's row id. */
    public static long readId(Cursor cursor) {
        return cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
    }

    /** The path of the record's audio file, of the row the cursor stands on. */
    public static String readPath(Cursor cursor) {
        return CallRecordCursor.text(cursor, "PathFile");
    }

    /** The path of the record's audio file. */
    public static String getFilePath(Cursor cursor, boolean moveToFirst, boolean closeOnFinally) {
        return CursorHelper.getString(cursor, "PathFile", moveToFirst, closeOnFinally);
    }

    /**
     * The values of a call record. Null strings and negative numbers are left out, so -1 means
     * "leave unchanged"; the _SRC columns are the lower-case copies used for search.
     */
    public static ContentValues buildContentValues(String nameFile,
                                                   String pathFile,
                                                   long fileSize,
                                                   String nameSubscr,
                                                   String phoneSubscr,
                                                   int callType,
                                                   int durationRec,
                                                   String dateTimeRec,
                                                   int favorite,
                                                   int hide,
                                                   int isEdited,
                                                   String comment) {
        ContentValues values = new ContentValues();
        if (nameFile != null) values.put("NameFile", nameFile.trim());
        if (pathFile != null) values.put("PathFile", pathFile.trim());
        if (fileSize >= 0) values.put("FileSize", fileSize);
        if (nameSubscr != null) {
            values.put("NameSubscr", nameSubscr.trim());
            values.put("NameSubscr_SRC", nameSubscr.toLowerCase().trim());
        }
        if (phoneSubscr != null) values.put("PhoneSubscr", phoneSubscr.trim());
        if (callType >= 0) values.put("CallType", callType);
        if (durationRec >= 0) values.put("DurationRec", durationRec);
        if (dateTimeRec != null) values.put("DateTimeRec", dateTimeRec);
        if (favorite >= 0) values.put("Favorite", favorite);
        if (hide >= 0) values.put("Hide", hide);
        if (isEdited >= 0) values.put("IsEdited", isEdited);
        if (comment != null) {
            values.put("Comment", comment.trim());
            values.put("Comment_SRC", comment.toLowerCase().trim());
        }
        return values;
    }

    /** The same values under the name the record editors and the recording services call. */
    public static ContentValues buildValues(String nameFile, String pathFile, long fileSize,
                                            String nameSubscr, String phoneSubscr, int callType,
                                            int durationRec, String dateTimeRec, int favorite,
                                            int hide, int isEdited, String comment) {
        return buildContentValues(nameFile, pathFile, fileSize, nameSubscr, phoneSubscr, callType,
                durationRec, dateTimeRec, favorite, hide, isEdited, comment);
    }

    /** The path of the record's audio file, of the row the cursor stands on (the upload's file). */
    public static String getPathFile(Cursor cursor) {
        return CallRecordCursor.text(cursor, "PathFile");
    }

    /** The call's type: 1 incoming, 2 outgoing (CallLog.Calls' types). */
    public static int getCallType(Cursor cursor) {
        return number(cursor, "CallType");
    }

    /** The same call type, as the upload service names it. */
    public static int getDirection(Cursor cursor) {
        return getCallType(cursor);
    }

    /** The call's date and time as stored. */
    public static String getDateTime(Cursor cursor) {
        return CallRecordCursor.text(cursor, "DateTimeRec");
    }

    /** The record's length in milliseconds. */
    public static int getDuration(Cursor cursor) {
        return number(cursor, "DurationRec");
    }

    public static String getPhoneSubscr(Cursor cursor) {
        return CallRecordCursor.text(cursor, "PhoneSubscr");
    }

    public static String getNameSubscr(Cursor cursor) {
        return CallRecordCursor.text(cursor, "NameSubscr");
    }

    public static String getComment(Cursor cursor) {
        return CallRecordCursor.text(cursor, "Comment");
    }

    /** The call record's id: Fk_id_record on rows of the record tables that point at it (upload queue, cloud), else _id. */
    public static int getRecordId(Cursor cursor) {
        return cursor.getColumnIndex("Fk_id_record") >= 0 ? number(cursor, "Fk_id_record") : number(cursor, "_id");
    }

    private static int number(Cursor cursor, String column) {
        int i = cursor.getColumnIndex(column);
        return i < 0 ? 0 : cursor.getInt(i);
    }

    /** The record's row id, of the row the cursor stands on. */
    public static int getId(Cursor cursor) {
        return (int) readId(cursor);
    }

    /** The phone number of the recorded call (flags as getFilePath). */
    public static String getPhone(Cursor cursor, boolean moveToFirst, boolean closeOnFinally) {
        return CursorHelper.getString(cursor, "PhoneSubscr", moveToFirst, closeOnFinally);
    }

    /** The path of the record's audio file, the file that is shared (flags as getFilePath). */
    public static String getSharePath(Cursor cursor, boolean moveToFirst, boolean closeOnFinally) {
        return getFilePath(cursor, moveToFirst, closeOnFinally);
    }

    /** 1 when the record is a favourite (flags as getFilePath). */
    public static int getFavoriteOrDefault(Cursor cursor, boolean moveToFirst, boolean closeOnFinally) {
        return CursorHelper.getInt(cursor, "Favorite", moveToFirst, closeOnFinally);
    }

    /** 1 when the record of the row the cursor stands on is a favourite. */
    public static int getFavorite(Cursor cursor) {
        return number(cursor, "Favorite");
    }

    /** The name of the record's audio file, of the row the cursor stands on. */
    public static String getFileName(Cursor cursor) {
        return CallRecordCursor.text(cursor, "NameFile");
    }

    /** The path of the record's audio file, of the row the cursor stands on. */
    public static String getFilePath(Cursor cursor) {
        return readPath(cursor);
    }

    /** The number to call back for the record (flags as getFilePath). */
    public static String readCallNumber(Cursor cursor, boolean moveToFirst, boolean closeOnFinally) {
        return getPhone(cursor, moveToFirst, closeOnFinally);
    }

    /** The phone number of the recorded call (as readPhoneNumber). */
    public static String readPhone(Cursor cursor) {
        return readPhoneNumber(cursor);
    }
}
