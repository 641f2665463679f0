package loaders;

import android.content.Context;

import com.PelvoVia.CallRecorder.Loaders.CallRecordsLoader;

/**
 * The call records list's loader: the rows of CALL_RECORDS (DBContentProvider) that
 * {@code selection} selects, in {@code sortOrder}, each with what its row in the list shows
 * besides: the number of its time marks (CountMarks, from CALL_RECORDS_COMMENTS) and the state of
 * its cloud copy (from its row of CALL_RECORDS_DATA_CLOUD).
 */
public class RecordsLoader extends CallRecordsLoader {

    private static String cloud(String column) {
        return "(SELECT d." + column + " FROM CALL_RECORDS_DATA_CLOUD d WHERE d.Fk_id_record = CALL_RECORDS._id LIMIT 1) AS " + column;
    }

    static final String[] COLUMNS = {
            "CALL_RECORDS.*",
            "(SELECT count(*) FROM CALL_RECORDS_COMMENTS c WHERE c.Fk_id_record = CALL_RECORDS._id) AS CountMarks",
            cloud("ActionSync"), cloud("SyncStatus"), cloud("IdCloudFile"), cloud("FileLocationReal"), cloud("ForcedSync"),
    };

    public RecordsLoader(Context context, String selection, String sortOrder) {
        super(context, COLUMNS, selection, null, sortOrder);
    }
}
