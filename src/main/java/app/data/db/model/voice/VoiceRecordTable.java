package app.data.db.model.voice;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.PelvoVia.VoiceRecorder.DataModel.VRCHelper;

import java.text.ParseException;

import app.recorder.db.CountQuery;

/** The voice records (VOICE_RECORDS) as the Drive sync reads and writes them: the columns and row builders of VRCHelper. */
public final class VoiceRecordTable {
    private VoiceRecordTable() {
    }

    /** The number of rows of the cursor; -1 for a null cursor. */
    public static int getCount(Cursor cursor, boolean moveToFirst, boolean close) {
        return CountQuery.countRows(cursor, "", moveToFirst, close);
    }

    public static int getId(Cursor cursor) {
        return VRCHelper.getId(cursor);
    }

    public static String getName(Cursor cursor) {
        return VRCHelper.getNameFile(cursor);
    }

    public static String getPath(Cursor cursor) {
        return VRCHelper.getPathFile(cursor);
    }

    /** The record's date and time (DateTimeRec). */
    public static String getDate(Cursor cursor) {
        return VRCHelper.getDateTime(cursor);
    }

    public static int getDuration(Cursor cursor) {
        return VRCHelper.getDuration(cursor);
    }

    public static int getFavorite(Cursor cursor) {
        return VRCHelper.getFavorite(cursor);
    }

    public static String getComment(Cursor cursor) {
        return VRCHelper.getComment(cursor);
    }

    /** A record row; null strings and negative numbers are left out. */
    public static ContentValues recordValues(String nameFile, String pathFile, long fileSize, String label, int durationRec,
                                             String dateTimeRec, int favorite, String comment, int hide, int isRecorded) {
        return VRCHelper.createContentValues(nameFile, pathFile, fileSize, label, durationRec, dateTimeRec, favorite, comment,
                hide, isRecorded);
    }

    /** A record row read from a voice record file's path and name. */
    public static ContentValues fileValues(Context context, String path, boolean readDuration, int favorite, String comment,
                                           int hide, int isRecorded) throws ParseException {
        return VRCHelper.parseRecord(context, path, readDuration, favorite, comment, hide, isRecorded);
    }
}
