package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.PelvoVia.General.Providers.DBContentProvider;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The settings controller's record deletion: the selected records' files and rows go, the others stay. */
@RunWith(RobolectricTestRunner.class)
public class RecordDeleterTest {

    private int storeCall(Activity activity, File file) {
        ContentValues v = new ContentValues();
        v.put("NameFile", file.getName());
        v.put("PathFile", file.getAbsolutePath());
        v.put("PhoneSubscr", "+15550100");
        v.put("CallType", 1);
        Uri uri = activity.getContentResolver().insert(DBContentProvider.CallRecords.CONTENT_URI, v);
        return (int) ContentUris.parseId(uri);
    }

    @Test
    public void selectedRecordsLoseTheirFilesAndRows() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File gone = new File(activity.getFilesDir(), "call_gone.amr");
        File keep = new File(activity.getFilesDir(), "call_keep.amr");
        assertTrue(gone.createNewFile());
        assertTrue(keep.createNewFile());
        int goneId = storeCall(activity, gone);
        int keepId = storeCall(activity, keep);

        // An id with no record deletes nothing.
        int deleted = new RecordDeleter().handle(activity, Arrays.asList(goneId, 9999), 7);

        assertEquals(1, deleted);
        assertFalse(gone.exists());
        assertTrue(keep.exists());
        try (Cursor c = activity.getContentResolver().query(DBContentProvider.CallRecords.CONTENT_URI, null, null, null, null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals(keepId, c.getInt(c.getColumnIndexOrThrow("_id")));
        }
    }
}
