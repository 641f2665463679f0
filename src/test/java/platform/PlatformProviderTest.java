package platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;

import com.PelvoVia.General.Providers.DBContentProvider;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The call records as the hub's RecordingDao sees them: counts by id and number, hiding and flagging. */
@RunWith(RobolectricTestRunner.class)
public class PlatformProviderTest {

    private int store(Application app, String phone) {
        ContentValues v = new ContentValues();
        v.put("NameFile", phone + ".amr");
        v.put("PhoneSubscr", phone);
        v.put("CallType", 1);
        return (int) ContentUris.parseId(app.getContentResolver().insert(DBContentProvider.CallRecords.CONTENT_URI, v));
    }

    @Test
    public void recordsAreCountedHiddenAndFlagged() {
        Application app = RuntimeEnvironment.getApplication();
        PlatformProvider dao = new PlatformProvider(app);
        assertTrue(dao.isEmpty());
        int a = store(app, "+15550100");
        int b = store(app, "+15550100");

        assertEquals(2, dao.countByName("+15550100"));
        assertTrue(dao.existsAll(Arrays.asList(a, b)));
        assertFalse(dao.existsAll(Arrays.asList(a, 9999)));
        dao.setFlaggedByIds(Arrays.asList(a), true);
        assertEquals(1, dao.updateByIds(Arrays.asList(b), true));
        try (Cursor c = app.getContentResolver().query(DBContentProvider.CallRecords.CONTENT_URI, null,
                "Favorite = 1 OR Hide = 1", null, "_id")) {
            assertEquals(2, c.getCount());
        }
        assertEquals(2, dao.deleteByIds(Arrays.asList(a, b)));
        assertTrue(dao.isEmpty());
    }
}
