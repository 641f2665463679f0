package com.PelvoVia.General.Service.deprecated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.PelvoVia.General.Providers.DBContentProvider;
import com.PelvoVia.General.Providers.RecordLinkTable;

import net.pelrelin.pelrelin_features.client.ApiHelper;
import net.pelrelin.pelrelin_features.client.RegisterRequest;
import net.pelrelin.stubserver.StubServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.UUID;

import app.compose.RecordingSync;
import prefs.AppPrefs;

/**
 * The hub's "sync with SP record" (RecordingSync.queue) starts the upload queue service, which links
 * the records and uploads them to the server; without the user's token they stay queued.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncSpRecordIServiceTest {
    private static StubServer server;
    private final Application app = ApplicationProvider.getApplicationContext();

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.startForApp();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    @Before
    public void wifiAndPhoneState() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(cm).setActiveNetworkInfo(wifi);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    private int storeCallRecord() throws Exception {
        File file = new File(app.getFilesDir(), "call_" + UUID.randomUUID() + ".amr");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        ContentValues v = new ContentValues();
        v.put("NameFile", file.getName());
        v.put("PathFile", file.getPath());
        v.put("PhoneSubscr", "+15550177");
        v.put("NameSubscr", "Bob");
        v.put("CallType", 2);
        v.put("DurationRec", 12000);
        v.put("DateTimeRec", "2026-12-14 11:00:00");
        return (int) ContentUris.parseId(app.getContentResolver().insert(DBContentProvider.CallRecords.CONTENT_URI, v));
    }

    /** Null while the record has no link row (not queued). */
    private String cloudIdOf(int recordId) {
        try (Cursor c = RecordLinkTable.queryLinks(app, "Fk_id_record = " + recordId, null)) {
            if (!c.moveToFirst()) return null;
            return c.getString(c.getColumnIndexOrThrow("IdCloudFile"));
        }
    }

    private String signedUpToken() {
        String email = "queue-" + UUID.randomUUID() + "@mail.example";
        ApiHelper.INSTANCE.register(false, new RegisterRequest(email, "secret1", "", false, false), r -> kotlin.Unit.INSTANCE, e -> kotlin.Unit.INSTANCE);
        return ApiHelper.INSTANCE.authenticate(false, email, "secret1", r -> kotlin.Unit.INSTANCE, e -> kotlin.Unit.INSTANCE).body().getAccess_token();
    }

    /** Queues the record as the hub does and runs the started service's work as its worker thread does. */
    private void queueAndRun(int recordId) {
        new RecordingSync(app).queue(Collections.singletonList(recordId), true, false);
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(SyncSpRecordIService.class.getName(), started.getComponent().getClassName());
        ServiceController<SyncSpRecordIService> service = Robolectric.buildService(SyncSpRecordIService.class, started).create();
        service.get().onHandleIntent(started);
        shadowOf(Looper.getMainLooper()).idle();
        service.destroy();
    }

    @Test
    public void queuedRecordIsUploadedToTheServer() throws Exception {
        new AppPrefs(app).getGeneralPrefs().setUserTokenSpRecord(signedUpToken());
        int id = storeCallRecord();
        queueAndRun(id);
        String cloudId = cloudIdOf(id);
        assertNotNull(cloudId);
        assertNotEquals("", cloudId);
    }

    @Test
    public void withoutUserTokenTheRecordStaysQueued() throws Exception {
        new AppPrefs(app).getGeneralPrefs().setUserTokenSpRecord("");
        int id = storeCallRecord();
        queueAndRun(id);
        assertEquals("", cloudIdOf(id));
    }
}
