package app.data.db.model.call;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.PelvoVia.CallRecorder.DataModel.CRCHelper;

import java.text.ParseException;

import app.data.db.model.common.DbHelper;
import app.recorder.db.CountQuery;

/** The call records (CALL_RECORDS) as the Drive sync reads and writes them: the columns and row builders of CRCHelper. */
public final class CallRecordTable {
    private CallRecordTable() {
    }

    /** The number of rows of the cursor; -1 for a null cursor. */
    public static int getCount(Cursor cursor, boolean moveToFirst, boolean close) {
        return CountQuery.countRows(cursor, "", moveToFirst, close);
    }

    public static int getId(Cursor cursor) {
        return CRCHelper.getId(cursor);
    }

    public static String getName(Cursor cursor) {
        return CRCHelper.getNameFile(cursor);
    }

    public static String getPath(Cursor cursor) {
        return CRCHelper.getPathFile(cursor);
    }

    /** The call's direction (CallType). */
    public static int getDirection(Cursor cursor) {
        return CRCHelper.getCallType(cursor);
    }

    public static int getDuration(Cursor cursor) {
        return CRCHelper.getDuration(cursor);
    }

    public static int getFavorite(Cursor cursor) {
        return CRCHelper.getFavorite(cursor);
    }

    public static String getComment(Cursor cursor) {
        return CRCHelper.getComment(cursor);
    }

    /** A cloud state row (…_DATA_CLOUD); null strings and negative numbers are left out, so it serves partial updates. */
    public static ContentValues cloudStateValues(int idRecord, String idCloudFile, String fileNameCloud, String idCloudFileInfo,
                                                 String fileNameInfoCloud, String idCloudFolderParentFile, int fileLocationReal,
                                                 int idCloud, int syncStatus, int actionSync, String dateSync, int forcedSync) {
        return DbHelper.cloudStateValues(idRecord, idCloudFile, fileNameCloud, idCloudFileInfo, fileNameInfoCloud,
                idCloudFolderParentFile, fileLocationReal, idCloud, syncStatus, actionSync, dateSync, forcedSync);
    }

    /** A record row; null strings and negative numbers are left out. */
    public static ContentValues recordValues(String nameFile, String pathFile, long fileSize, String nameSubscr, String phoneSubscr,
                                             int callType, int durationRec, String dateTimeRec, int favorite, int hide,
                                             int isEdited, String comment) {
        return CRCHelper.createContentValues(nameFile, pathFile, fileSize, nameSubscr, phoneSubscr, callType, durationRec,
                dateTimeRec, favorite, hide, isEdited, comment);
    }

    /** A record row read from a record file's path and name (name_phone_date_time.ext). */
    public static ContentValues fileValues(Context context, String path, int callType, boolean readDuration, int favorite,
                                           int hide, int isEdited, String comment) throws ParseException {
        return CRCHelper.parseRecord(context, path, callType, readDuration, favorite, hide, isEdited, comment);
    }
}
