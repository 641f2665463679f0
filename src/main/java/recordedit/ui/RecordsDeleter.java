package recordedit.ui;

import android.database.Cursor;

import com.PelvoVia.General.Providers.DBContentProviderManager.VoiceRecords;

import java.io.File;
import java.util.List;

import main.MainActivity2;

/**
 * Deletes voice records for the voice records list (RecordsFragment's Delete): their audio files and
 * their rows of VOICE_RECORDS (the database's triggers drop their marks and cloud rows), then the host's
 * lists load their records again.
 */
public final class RecordsDeleter {

    private RecordsDeleter() {
    }

    public static int delete(MainActivity2 activity, List<Integer> ids) {
        int deleted = 0;
        for (int id : ids) {
            try (Cursor cursor = VoiceRecords.getOfId(activity, id)) {
                if (cursor != null && cursor.moveToFirst()) {
                    String path = cursor.getString(cursor.getColumnIndexOrThrow("PathFile"));
                    if (path != null) new File(path).delete();
                }
            }
            deleted += VoiceRecords.deleteRecord(activity, "_id = ?", new String[]{String.valueOf(id)});
        }
        activity.refreshRecords(true, false);
        return deleted;
    }
}
