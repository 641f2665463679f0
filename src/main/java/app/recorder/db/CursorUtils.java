package app.recorder.db;

import android.database.Cursor;

import com.PelvoVia.General.DataModel.CursorHelper;

/**
 * Reads the columns of a voice record row (the VOICE_RECORDS table: _id, PathFile), with the
 * same flags as CursorHelper (move to the first row, close the cursor when done).
 */
public final class CursorUtils {

    private CursorUtils() {
    }

    /** The _id of the row the cursor stands on. */
    public static int getId(Cursor cursor) {
        return CursorHelper.getInt(cursor, "_id");
    }

    /** The path of the record's audio file. */
    public static String getFilePath(Cursor cursor, boolean moveToFirst, boolean closeOnFinally) {
        return CursorHelper.getString(cursor, "PathFile", moveToFirst, closeOnFinally);
    }

    /** The path of the record's audio file, on the row the cursor stands on. */
    public static String getFilePath(Cursor cursor) {
        return CursorHelper.getString(cursor, "PathFile");
    }

    /** The name of the record's audio file, on the row the cursor stands on. */
    public static String getFileName(Cursor cursor) {
        return CursorHelper.getString(cursor, "NameFile");
    }

    /** 1 when the record on the cursor's row is a favourite. */
    public static int getFavorite(Cursor cursor) {
        return CursorHelper.getInt(cursor, "Favorite");
    }

    /** The Favorite flag of the record (1 when a favourite), with the same flags as getFilePath. */
    public static int getFavoriteCount(Cursor cursor, boolean moveToFirst, boolean closeOnFinally) {
        return CursorHelper.getInt(cursor, "Favorite", moveToFirst, closeOnFinally);
    }

    /** The path of the record's audio file to share, with the same flags as getFilePath. */
    public static String getSharePath(Cursor cursor, boolean moveToFirst, boolean closeOnFinally) {
        return getFilePath(cursor, moveToFirst, closeOnFinally);
    }

    /**
     * The values of a VOICE_RECORDS row (VRCHelper.createContentValues): a size or duration of -1,
     * a null date or a hidden/recorded flag of -1 leave the column out.
     */
    public static android.content.ContentValues buildValues(String nameFile, String pathFile, long fileSize, String label,
            int durationRec, String dateTimeRec, int favorite, String comment, int hide, int isRecorded) {
        return com.PelvoVia.VoiceRecorder.DataModel.VRCHelper.createContentValues(nameFile, pathFile, fileSize, label,
                durationRec, dateTimeRec, favorite, comment, hide, isRecorded);
    }
}
