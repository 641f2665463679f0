package app.recorder.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.PelvoVia.General.Providers.RecordFileTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import utils.ActivityLauncher;

/** A call record made in the records store opens as a CallRecordItem; a rename of it is saved. */
@RunWith(RobolectricTestRunner.class)
public class CallRecordItemStoreTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    private int storeCall(String file, String name) {
        Uri uri = RecordFileTable.insert(context, CallCursorReader.buildValues(file, "/records/" + file, 2048,
                name, "+15550100", 1, 65000, "2026-12-14 10:15:00", 0, 0, 0, "first call"));
        return (int) ContentUris.parseId(uri);
    }

    private CallRecordItem open(int id) {
        try (Cursor c = RecordFileTable.getById(context, id)) {
            assertTrue(c.moveToFirst());
            return new CallRecordItem(c);
        }
    }

    @Test
    public void recordOpensWithItsNameAndARenameIsSaved() {
        int id = storeCall("call_1.amr", "Anna");

        CallRecordItem record = open(id);
        assertEquals("Anna", record.getName());
        assertEquals("+15550100", record.getNumber());
        assertEquals("01:05", ActivityLauncher.formatDuration(record.getDurationMS()));
        assertFalse(record.isChanged("Anna", "+15550100", "first call", false));
        assertTrue(record.isChanged("Anna Petrova", "+15550100", "first call", false));

        // The editor saves only the changed columns (-1 and null keep the others).
        RecordFileTable.updateById(context, CallCursorReader.buildValues(null, null, -1, "Anna Petrova", null,
                -1, -1, null, 1, -1, -1, null), id);

        CallRecordItem saved = open(id);
        assertEquals("Anna Petrova", saved.getName());
        assertTrue(saved.isFavorite());
        assertEquals("first call", saved.getComment());
        assertEquals("/records/call_1.amr", saved.getFilePath());
    }

    @Test
    public void searchFindsTheRecordByNameOrNumberOnly() {
        CallRecordItem record = open(storeCall("call_2.amr", "Boris"));
        assertTrue(record.containsText("bor"));
        assertTrue(record.containsText("0100"));
        assertFalse(record.containsText("Anna"));
    }

    @Test
    public void syncLimitCountsTheRecordsAlreadyOnTheWay() {
        int a = storeCall("a.amr", "A");
        int b = storeCall("b.amr", "B");
        // Two local records to sync stay within the free limit of three.
        assertFalse(ActivityLauncher.isSyncLimitReached(context, Arrays.asList(a, b)));
        int c = storeCall("c.amr", "C");
        int d = storeCall("d.amr", "D");
        assertTrue(ActivityLauncher.isSyncLimitReached(context, Arrays.asList(a, b, c, d)));
    }

    @Test
    public void timeMarkIsShownAsMinutesOrHours() {
        assertEquals("01:02:05", ActivityLauncher.formatTime(ActivityLauncher.formatTimeMark(3725000)));
        assertEquals("00:42", ActivityLauncher.formatTime(ActivityLauncher.formatTimeMark(42500)));
        assertEquals("", ActivityLauncher.formatTime("not a time"));
    }
}
