package com.PelvoVia.General.Service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.ElmeRen.R;
import com.PelvoVia.General.Providers.DBContentProvider;
import com.PelvoVia.General.Settings;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.api.client.googleapis.auth.oauth2.GoogleCredential;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.services.drive.Drive;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import app.callrecords.ui.CallRecordsFragment;
import main.MainActivity2;
import permissions.PermissionList;

import net.pelrelin.stubserver.StubServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowChoreographer;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * After boot the auto-clear deletes an old record and starts the Google Drive sync, which uploads the record marked
 * for the cloud (and its info file) to the Drive stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BootDriveSyncTest.DeviceGoogleAccount.class, instrumentedPackages = "com.google.android.gms.auth")
public class BootDriveSyncTest {
    private static StubServer server;
    private final Application app = ApplicationProvider.getApplicationContext();

    /** The device's Google account: Play services (absent under Robolectric) hand out a token for it. */
    @Implements(GoogleAuthUtil.class)
    public static class DeviceGoogleAccount {
        @Implementation
        protected static String getToken(Context context, String account, String scope) {
            return "token-" + account;
        }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void bootClearsAnOldRecordAndSyncsTheMarkedOneToDrive() throws Exception {
        // The Google Drive account (type 1) is connected.
        ContentValues account = new ContentValues();
        account.put("EMail", "user@example.com");
        account.put("Status", 1);
        app.getContentResolver().update(DBContentProvider.AccountsCloud.CONTENT_URI, account, "TypeCloud = 1", null);
        Settings settings = new Settings(app);
        settings.getCallRecordSettings().setAutoClearDayCR(30);
        settings.getGeneralSettings().setSyncGoogleDriveOnlyWiFi(false);
        int oldId = BootJobTest.storeCall(app, new File(app.getFilesDir(), "old.amr"), 60, 0);
        File recent = new File(app.getFilesDir(), "[+15550100]_[+15550100]_[13-12-2026]_[10-00-00].amr");
        int recentId = BootJobTest.storeCall(app, recent, 2, 0);
        // The record is marked for the cloud, as the records list's "sync to cloud" marks it.
        ContentValues mark = new ContentValues();
        mark.put("ActionSync", 3);
        app.getContentResolver().update(DBContentProvider.CallRecordsDataCloud.CONTENT_URI, mark,
                "Fk_id_record = ?", new String[]{String.valueOf(recentId)});

        Intent clear = BootJobTest.boot(app)[0];
        Robolectric.buildIntentService(AutoClearIService.class, clear).create().get().onHandleIntent(clear);
        assertEquals(0, BootJobTest.callCount(app, oldId));

        Intent sync = shadowOf(app).getNextStartedService();
        assertEquals(SyncGoogleDriveIService.class.getName(), sync.getComponent().getClassName());
        Robolectric.buildIntentService(SyncGoogleDriveIService.class, sync).create().get().onHandleIntent(sync);

        Drive drive = new Drive.Builder(new NetHttpTransport(), new JacksonFactory(),
                new GoogleCredential().setAccessToken("token")).build();
        assertEquals(1, drive.files().list().setQ("title = '" + recent.getName() + "' and trashed = false")
                .execute().getItems().size());
        assertEquals(1, drive.files().list().setQ("title = '[+15550100]_[+15550100]_[13-12-2026]_[10-00-00].xml' and trashed = false")
                .execute().getItems().size());
        // The record is now on the device and in the cloud (2), with nothing left to do.
        try (Cursor c = app.getContentResolver().query(DBContentProvider.CallRecordsDataCloud.CONTENT_URI, null,
                "Fk_id_record = ?", new String[]{String.valueOf(recentId)}, null)) {
            assertTrue(c.moveToFirst());
            assertEquals(2, c.getInt(c.getColumnIndexOrThrow("FileLocationReal")));
            assertEquals(0, c.getInt(c.getColumnIndexOrThrow("ActionSync")));
            assertFalse(c.getString(c.getColumnIndexOrThrow("IdCloudFile")).isEmpty());
        }
        assertTrue(recent.exists());
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void syncToCloudFromTheCallListUploadsTheCheckedRecordToDrive() throws Exception {
        ContentValues account = new ContentValues();
        account.put("EMail", "user@example.com");
        account.put("Status", 1);
        app.getContentResolver().update(DBContentProvider.AccountsCloud.CONTENT_URI, account, "TypeCloud = 1", null);
        new Settings(app).getGeneralSettings().setSyncGoogleDriveOnlyWiFi(false);
        File file = new File(app.getFilesDir(), "[+15550100]_[+15550100]_[14-12-2026]_[09-30-00].amr");
        int id = BootJobTest.storeCall(app, file, 1, 0);
        shadowOf(app).grantPermissions(PermissionList.INSTANCE.getPermissions(true).toArray(new String[0]));

        ShadowChoreographer.setPaused(true);
        MainActivity2 main = Robolectric.buildActivity(MainActivity2.class,
                MainActivity2.newIntent(app, CallRecordsFragment.RecordFilter.FILTER_ALL)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        CallRecordsFragment page = (CallRecordsFragment) main.getSupportFragmentManager().findFragmentById(R.id.main2_container);
        shadowOf(app).clearStartedServices();
        page.getAdapter().addCheckedIds(new ArrayList<>(Collections.singletonList(id)));
        assertTrue(page.onActionItemClicked(null, new RoboMenuItem(R.id.crcmSyncCloud)));

        // The list marks the record for a forced upload and asks the Drive sync to run it.
        Intent sync = shadowOf(app).getNextStartedService();
        assertEquals(SyncGoogleDriveIService.class.getName(), sync.getComponent().getClassName());
        Robolectric.buildIntentService(SyncGoogleDriveIService.class, sync).create().get().onHandleIntent(sync);

        Drive drive = new Drive.Builder(new NetHttpTransport(), new JacksonFactory(),
                new GoogleCredential().setAccessToken("token")).build();
        assertEquals(1, drive.files().list().setQ("title = '" + file.getName() + "' and trashed = false")
                .execute().getItems().size());
        try (Cursor c = app.getContentResolver().query(DBContentProvider.CallRecordsDataCloud.CONTENT_URI, null,
                "Fk_id_record = ?", new String[]{String.valueOf(id)}, null)) {
            assertTrue(c.moveToFirst());
            assertEquals(2, c.getInt(c.getColumnIndexOrThrow("FileLocationReal")));
            assertEquals(0, c.getInt(c.getColumnIndexOrThrow("ForcedSync")));
        }
        main.finish();
    }
}
