package app.callrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

/** The accessibility recorder (Android 10+): a start command records in the foreground, the "stopp" command stores the record. */
@RunWith(RobolectricTestRunner.class)
public class RecorderAccessibilityServiceTest {
    private static final String NUMBER = "+15550177";

    @Test
    public void callIsRecordedInTheForegroundAndStoredOnStop() {
        Application app = ApplicationProvider.getApplicationContext();
        Settings settings = new Settings(app);
        settings.getCallRecord().setPower(true);
        settings.getCallRecord().setPauseBeforeRecordOut(0);
        Intent start = new Intent(app, RecorderAccessibilityService.class)
                .putExtra("PHONE_NUMBER", NUMBER).putExtra("TYPE_CALL", 2);

        ServiceController<RecorderAccessibilityService> service =
                Robolectric.buildService(RecorderAccessibilityService.class, start).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());
        assertTrue(service.get().getRecordDuration() >= 0);

        service.withIntent(new Intent(start).putExtra("stopp", true)).startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isForegroundStopped());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        try (Cursor c = app.getContentResolver().query(DBContentProvider.CallRecords.CONTENT_URI, null,
                "PhoneSubscr = ?", new String[]{NUMBER}, null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals(2, c.getInt(c.getColumnIndexOrThrow("CallType")));
        }
    }
}
