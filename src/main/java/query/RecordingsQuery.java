package query;

import android.content.Context;
import android.database.Cursor;

import androidx.loader.content.CursorLoader;

import com.PelvoVia.General.Providers.DBContentProviderManager;

/**
 * The voice records list's query (recordedit.ui.RecordsFragment loads it, app.recordlist.ui.RecordListAdapter
 * runs it for a group's rows): the rows of VOICE_RECORDS (DBContentProvider) that {@code selection} selects, in
 * {@code sortOrder}, each with what its row in the list shows besides: the number of its time marks (CountMarks, from
 * VOICE_RECORDS_COMMENTS), the state of its cloud copy (from VOICE_RECORDS_DATA_CLOUD) and the day it was recorded
 * (value_1, the list's group column when it is sorted by date). With {@code children} false it gives the groups: the
 * first selected record of each value of the column the list groups by (the sort's column, {@code sortOrder}'s first
 * word; the day for DateTimeRec).
 */
public class RecordingsQuery extends CursorLoader {

    private static String cloud(String column) {
        return "(SELECT d." + column + " FROM VOICE_RECORDS_DATA_CLOUD d WHERE d.Fk_id_record = VOICE_RECORDS._id LIMIT 1) AS " + column;
    }

    static final String[] COLUMNS = {
            "VOICE_RECORDS.*",
            "date(VOICE_RECORDS.DateTimeRec) AS value_1",
            "(SELECT count(*) FROM VOICE_RECORDS_COMMENTS c WHERE c.Fk_id_record = VOICE_RECORDS._id) AS CountMarks",
            cloud("ActionSync"), cloud("SyncStatus"), cloud("IdCloudFile"), cloud("FileLocationReal"), cloud("ForcedSync"),
    };

    private final boolean children;
    private final String selection;
    private final String sortOrder;

    public RecordingsQuery(Context context, boolean children, String selection, String sortOrder) {
        super(context);
        this.children = children;
        this.selection = selection == null || selection.isEmpty() ? null : selection;
        this.sortOrder = sortOrder == null || sortOrder.isEmpty() ? null : sortOrder;
    }

    @Override
    public Cursor loadInBackground() {
        return getCursor();
    }

    /** Runs the query now, on the calling thread. */
    public Cursor getCursor() {
        String where = selection;
        if (!children) {
            String column = sortOrder == null ? "DateTimeRec" : sortOrder.trim().split("\\s+")[0];
            where = "VOICE_RECORDS._id IN (SELECT min(_id) FROM VOICE_RECORDS"
                    + (selection == null ? "" : " WHERE " + selection) + " GROUP BY " + (column.equals("DateTimeRec") ? "date(DateTimeRec)" : column) + ")";
        }
        return DBContentProviderManager.VoiceRecords.getData(getContext(), COLUMNS, where, null, sortOrder);
    }
}
