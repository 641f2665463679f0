package com.PelvoVia.General.Providers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.PelvoVia.General.Service.AutoClearIService;
import com.PelvoVia.General.Settings;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Call and voice records in the records store (PelvoVia.db through DBContentProvider and the record providers). */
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

    @Test
    public void onBootAVoiceRecordOlderThanItsRetentionIsClearedFromTheVoiceRecordStore() throws Exception {
        new Settings(context).getVoiceRecordSettings().setAutoClearDayVR(30);
        File file = new File(context.getFilesDir(), "voice_old.amr");
        assertTrue(file.createNewFile());
        Calendar when = Calendar.getInstance();
        when.add(Calendar.DATE, -60);
        ContentValues v = new ContentValues();
        v.put("NameFile", file.getName());
        v.put("PathFile", file.getAbsolutePath());
        v.put("DateTimeRec", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(when.getTime()));
        assertNotNull(context.getContentResolver().insert(DBContentProvider.VoiceRecords.CONTENT_URI, v));

        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        Intent clear = shadowOf((android.app.Application) context).getNextStartedService();
        assertEquals(AutoClearIService.class.getName(), clear.getComponent().getClassName());
        Robolectric.buildIntentService(AutoClearIService.class, clear).create().handleIntent();

        try (Cursor c = context.getContentResolver().query(DBContentProvider.VoiceRecords.CONTENT_URI, null,
                "NameFile = ?", new String[]{file.getName()}, null)) {
            assertEquals(0, c.getCount());
        }
        assertFalse(file.exists());
    }
}
