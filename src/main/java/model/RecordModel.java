package model;

import android.database.Cursor;

import com.PelvoVia.VoiceRecorder.DataModel.VoiceRecordItem;

/**
 * A voice record as the voice record editor (recordedit.ui.RecordEditFragment) shows it: the row of
 * VOICE_RECORDS read by VoiceRecordItem, with the names the editor calls.
 */
public class RecordModel extends VoiceRecordItem {

    public RecordModel() {
        super();
    }

    /** Reads the cursor's current row (see VoiceRecordItem). */
    public RecordModel(Cursor cursor) {
        super(cursor);
    }

    /** The file name with the label between its brackets replaced by {@code label}. */
    public String buildFileName(String label, String fileName) {
        return replaceLabel(label, fileName);
    }

    /** The file's format (its extension). */
    public String getFileType() {
        return getFileFormat();
    }

    /** The file's size in bytes. */
    public long getSize() {
        return getFileSize();
    }
}
