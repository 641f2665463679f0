package com.PelvoVia.General.Providers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A call record stored in the records store (PelvoVia.db through DBContentProvider). */
@RunWith(RobolectricTestRunner.class)
public class RecordsStoreTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    private int storeCall(String name) {
        ContentValues v = new ContentValues();
        v.put("NameFile", name);
        v.put("PathFile", "/records/" + name);
        v.put("PhoneSubscr", "+15550100");
        v.put("CallType", 1);
        Uri uri = context.getContentResolver().insert(DBContentProvider.CallRecords.CONTENT_URI, v);
        assertNotNull(uri);
        return (int) ContentUris.parseId(uri);
    }

    @Test
    public void storedCallRecordShowsInTheProviderWithItsCloudRow() {
        int id = storeCall("call_1.amr");

        try (Cursor c = context.getContentResolver().query(DBContentProvider.CallRecords.CONTENT_URI, null,
                "NameFile = ?", new String[]{"call_1.amr"}, null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("+15550100", c.getString(c.getColumnIndexOrThrow("PhoneSubscr")));
        }
        // The insert trigger links the record to the one cloud account row, with the file on the device.
        int account;
        try (Cursor c = CloudStatusTable.getAll(context)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            account = c.getInt(c.getColumnIndexOrThrow("_id"));
        }
        try (Cursor c = RecordCloudTable.getByRecordAndCloud(context, id, account)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals(0, c.getInt(c.getColumnIndexOrThrow("FileLocationReal")));
        }
    }

    @Test
    public void deletingARecordDeletesItsCloudRow() {
        int keep = storeCall("call_keep.amr");
        int gone = storeCall("call_gone.amr");

        assertEquals(1, context.getContentResolver().delete(
                ContentUris.withAppendedId(DBContentProvider.CallRecords.CONTENT_URI, gone), null, null));

        try (Cursor c = context.getContentResolver().query(DBContentProvider.CallRecordsDataCloud.CONTENT_URI,
                null, null, null, null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals(keep, c.getInt(c.getColumnIndexOrThrow("Fk_id_record")));
        }
    }
}
