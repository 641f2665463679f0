package com.PelvoVia.General.Service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.PelvoVia.General.Providers.DBContentProvider;
import com.PelvoVia.General.Settings;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** BOOT_COMPLETED reaches the manifest's BootReceiver, which starts the auto-clear of old records and the initialisation. */
@RunWith(RobolectricTestRunner.class)
public class BootJobTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    static int storeCall(Context context, File file, int daysAgo, int favorite) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        Calendar when = Calendar.getInstance();
        when.add(Calendar.DATE, -daysAgo);
        ContentValues v = new ContentValues();
        v.put("NameFile", file.getName());
        v.put("PathFile", file.getAbsolutePath());
        v.put("PhoneSubscr", "+15550100");
        v.put("CallType", 1);
        v.put("Favorite", favorite);
        v.put("DateTimeRec", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(when.getTime()));
        Uri uri = context.getContentResolver().insert(DBContentProvider.CallRecords.CONTENT_URI, v);
        return (int) ContentUris.parseId(uri);
    }

    static int callCount(Context context, int id) {
        try (Cursor c = context.getContentResolver().query(DBContentProvider.CallRecords.CONTENT_URI, null,
                "_id = ?", new String[]{String.valueOf(id)}, null)) {
            return c.getCount();
        }
    }

    /** The services BOOT_COMPLETED starts, in order. */
    static Intent[] boot(Application app) {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        return new Intent[]{shadowOf(app).getNextStartedService(), shadowOf(app).getNextStartedService()};
    }

    @Test
    public void bootClearsRecordsOlderThanTheSettingAndInitialisesTheCloudState() throws Exception {
        new Settings(app).getCallRecordSettings().setAutoClearDayCR(30);
        File old = new File(app.getFilesDir(), "old.amr");
        File recent = new File(app.getFilesDir(), "recent.amr");
        File favourite = new File(app.getFilesDir(), "favourite.amr");
        int oldId = storeCall(app, old, 60, 0);
        int recentId = storeCall(app, recent, 2, 0);
        int favouriteId = storeCall(app, favourite, 60, 1);

        Intent[] started = boot(app);
        assertEquals(AutoClearIService.class.getName(), started[0].getComponent().getClassName());
        assertEquals(InitializeIService.class.getName(), started[1].getComponent().getClassName());

        Robolectric.buildIntentService(AutoClearIService.class, started[0]).create().get().onHandleIntent(started[0]);
        // The old record goes with its file; the recent one and the old favourite stay.
        assertEquals(0, callCount(app, oldId));
        assertFalse(old.exists());
        assertEquals(1, callCount(app, recentId));
        assertTrue(recent.exists());
        assertEquals(1, callCount(app, favouriteId));
        // The next clean-up is set for tomorrow; no Drive account is active, so no sync starts.
        assertNotNull(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
        assertNull(shadowOf(app).getNextStartedService());

        Settings settings = new Settings(app);
        assertFalse(settings.isCloudDataInitialized());
        Robolectric.buildIntentService(InitializeIService.class, started[1]).create().get().onHandleIntent(started[1]);
        assertTrue(new Settings(app).isCloudDataInitialized());
    }

    @Test
    public void withoutARetentionPeriodNothingIsClearedAndNoClearUpIsScheduled() throws Exception {
        new Settings(app).getCallRecordSettings().setAutoClearDayCR(0);
        new Settings(app).getVoiceRecordSettings().setAutoClearDayVR(0);
        File old = new File(app.getFilesDir(), "old.amr");
        int oldId = storeCall(app, old, 400, 0);

        Intent clear = boot(app)[0];
        Robolectric.buildIntentService(AutoClearIService.class, clear).create().get().onHandleIntent(clear);

        assertEquals(1, callCount(app, oldId));
        assertTrue(old.exists());
        assertNull(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
    }
}
