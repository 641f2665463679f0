package model;

import android.database.Cursor;

/**
 * A voice record as the voice records list (recordedit.ui.RecordsFragment) reads it from its row of
 * VOICE_RECORDS: model.RecordModel under the names the list calls (its title is the record's label).
 */
public class RecordInfo extends RecordModel {

    public RecordInfo(Cursor cursor) {
        super(cursor);
    }

    public String getTitle() {
        return getLabel();
    }

    public boolean isFavorite() {
        return Boolean.TRUE.equals(getFavorite());
    }
}
