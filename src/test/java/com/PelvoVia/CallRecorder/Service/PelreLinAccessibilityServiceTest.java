package com.PelvoVia.CallRecorder.Service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.PelvoVia.General.Providers.DBContentProvider;
import com.PelvoVia.General.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** The older accessibility recorder: a start command records in the foreground and tells its listeners; "stopp" stores the record and drops the processing. */
@RunWith(RobolectricTestRunner.class)
public class PelreLinAccessibilityServiceTest {
    private static final String NUMBER = "+15550188";

    @Test
    public void callIsRecordedListenerToldAndRecordStoredOnStop() {
        Application app = ApplicationProvider.getApplicationContext();
        Settings settings = new Settings(app);
        settings.getCallRecord().setPower(true);
        settings.getCallRecord().setPauseBeforeRecordOut(1);
        Intent start = new Intent(app, PelreLinAccessibilityService.class)
                .putExtra("PHONE_NUMBER", NUMBER).putExtra("TYPE_CALL", 2);
        int[] told = {0};

        ServiceController<PelreLinAccessibilityService> service =
                Robolectric.buildService(PelreLinAccessibilityService.class, start).create();
        service.startCommand(0, 1);
        service.get().addServiceListener(() -> told[0]++);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());
        assertTrue(service.get().getDurationRecord() >= 0);

        service.withIntent(new Intent(start).putExtra("stopp", true)).startCommand(0, 2);
        assertNull(service.get().getProcessing());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        try (Cursor c = app.getContentResolver().query(DBContentProvider.CallRecords.CONTENT_URI, null,
                "PhoneSubscr = ?", new String[]{NUMBER}, null)) {
            assertEquals(1, c.getCount());
        }
        assertEquals(1, told[0]);
    }
}
