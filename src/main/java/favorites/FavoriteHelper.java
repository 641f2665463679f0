package favorites;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.PelvoVia.General.Providers.ContactTable;
import com.PelvoVia.General.Providers.RecordCloudTable;
import com.PelvoVia.General.Providers.RecordFileTable;

import java.util.List;

import app.recorder.db.CallRecordItem;
import prefs.AppPrefs;
import utils.ActivityLauncher;

/**
 * The call records list's favourites and their cloud sync: sets and drops favourites
 * (CALL_RECORDS.Favorite), marks the records' cloud rows (CALL_RECORDS_DATA_CLOUD) for upload when
 * the favourites go up to the cloud on their own, and answers the list's menus (in the
 * exceptions, downloadable from the cloud).
 */
public class FavoriteHelper {

    /** FileLocationReal: 0 only on the device, 1 only in the cloud, 2 both. */
    private static final int ON_DEVICE = 0, IN_CLOUD = 1;

    private final Context context;

    public FavoriteHelper(Context context) {
        this.context = context;
    }

    /** Whether the phone number is in the recorder's exceptions. */
    public boolean isInExceptions(String number) {
        Cursor cursor = ContactTable.getByPhone(context, number);
        try {
            return cursor != null && cursor.moveToFirst();
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    /** Sets ({@code favorite}) or drops the favourite mark of the records; the number of records changed. */
    public int setFavorite(List<Integer> ids, boolean favorite) {
        ContentValues values = new ContentValues();
        values.put("Favorite", favorite ? 1 : 0);
        return RecordFileTable.update(context, values, ActivityLauncher.inPlaceholders("_id", ids), ActivityLauncher.inArgs(ids));
    }

    /** Whether some of the records are in the cloud already, so that a change of them is synced. */
    public boolean needsSyncNotify(List<Integer> ids) {
        Cursor cursor = RecordCloudTable.query(context, null,
                ActivityLauncher.inPlaceholders("Fk_id_record", ids) + " and FileLocationReal != " + ON_DEVICE, ActivityLauncher.inArgs(ids), null);
        try {
            return cursor != null && cursor.moveToFirst();
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    /** Whether favourites go up to the cloud on their own (the cloud sync is on, for favourites only). */
    public boolean isFavoriteAllowed() {
        AppPrefs.CloudSettings cloud = new AppPrefs(context).getCloudSettings();
        return cloud.isEnabled() && cloud.isAutoSync();
    }

    /** Marks the records that are only on the device for upload. */
    public void markForSync(List<Integer> ids) {
        ContentValues values = new ContentValues();
        values.put("ActionSync", 1);
        RecordCloudTable.update(context, values,
                ActivityLauncher.inPlaceholders("Fk_id_record", ids) + " and FileLocationReal = " + ON_DEVICE, ActivityLauncher.inArgs(ids));
    }

    /** Marks the records that are only on the device for a forced upload (the user asked for it). */
    public void enqueueSync(List<Integer> ids) {
        ContentValues values = new ContentValues();
        values.put("ActionSync", 1);
        values.put("ForcedSync", 1);
        RecordCloudTable.update(context, values,
                ActivityLauncher.inPlaceholders("Fk_id_record", ids) + " and FileLocationReal = " + ON_DEVICE, ActivityLauncher.inArgs(ids));
    }

    /** Whether the record is only in the cloud, so that it can be downloaded; false without a record. */
    public boolean isDownloadable(CallRecordItem record) {
        if (record == null) return false;
        Cursor cursor = RecordCloudTable.getByRecordId(context, (int) record.getId());
        try {
            return cursor != null && cursor.moveToFirst()
                    && cursor.getInt(cursor.getColumnIndexOrThrow("FileLocationReal")) == IN_CLOUD;
        } finally {
            if (cursor != null) cursor.close();
        }
    }
}
