package app.data.db.model.tag;

import android.content.ContentValues;
import android.database.Cursor;

import com.PelvoVia.VoiceRecorder.DataModel.VRCCHelper;

/** The voice records' time marks (VOICE_RECORDS_COMMENTS) as the Drive sync reads and writes them, over VRCCHelper. */
public final class VoiceTagTable {
    private VoiceTagTable() {
    }

    public static int getId(Cursor cursor) {
        return VRCCHelper.getId(cursor);
    }

    public static String getMarkPosition(Cursor cursor) {
        return VRCCHelper.getTimeMark(cursor);
    }

    public static String getMarkText(Cursor cursor) {
        return VRCCHelper.getComment(cursor);
    }

    /** A time mark row: the record, the mark's position (TimeMark as stored) and its text. */
    public static ContentValues markValues(int idRecord, String position, String text) {
        return VRCCHelper.createContentValues(idRecord, position, text);
    }
}
