package sync;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.PelvoVia.General.Providers.RecordCloudTable;

import java.util.List;

import utils.ActivityLauncher;

/**
 * The call record editor's cloud queue (app.callrecords.ui.RecordEditFragment): a saved record
 * leaves the queue of uploads, and goes back on it while it stays a favourite and the favourites
 * go up to the cloud. The queue is the records' cloud rows (CALL_RECORDS_DATA_CLOUD.ActionSync,
 * 1 to upload) of the files that are only on the device (FileLocationReal 0).
 */
public class FavoriteHelper {

    private final Context context;

    public FavoriteHelper(Context context) {
        this.context = context;
    }

    /**
     * Takes the records off the upload queue.
     * @return whether one of them has a copy in the cloud, so that the sync should take the change up.
     */
    public boolean removeFromSync(List<Integer> ids) {
        ContentValues values = new ContentValues();
        values.put("ActionSync", 0);
        RecordCloudTable.update(context, values,
                "(" + ActivityLauncher.inPlaceholders("Fk_id_record", ids) + ") and FileLocationReal = 0", ActivityLauncher.inArgs(ids));
        Cursor cursor = RecordCloudTable.query(context, null,
                "(" + ActivityLauncher.inPlaceholders("Fk_id_record", ids) + ") and FileLocationReal != 0", ActivityLauncher.inArgs(ids), null);
        try {
            return cursor != null && cursor.moveToFirst();
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    /** Puts the records that are only on the device on the upload queue. */
    public void addToSync(List<Integer> ids) {
        ContentValues values = new ContentValues();
        values.put("ActionSync", 1);
        RecordCloudTable.update(context, values,
                "(" + ActivityLauncher.inPlaceholders("Fk_id_record", ids) + ") and FileLocationReal = 0", ActivityLauncher.inArgs(ids));
    }
}
