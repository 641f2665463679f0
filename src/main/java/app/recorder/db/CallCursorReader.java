package app.recorder.db;

import android.content.ContentValues;

/**
 * Rows of the call records table (CALL_RECORDS of PelvoVia.db). Written for its callers; the
 * members are those of com.PelvoVia.CallRecorder.DataModel.CRCHelper, which needs Utils.
 */
public class CallCursorReader {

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
}
