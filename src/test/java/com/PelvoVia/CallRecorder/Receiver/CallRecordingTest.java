package com.PelvoVia.CallRecorder.Receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.telephony.TelephonyManager;

import androidx.test.core.app.ApplicationProvider;

import com.PelvoVia.CallRecorder.Service.CallRecorderService;
import com.PelvoVia.CallRecorder.configurations.ConfigurationsProcessing;
import com.PelvoVia.General.Providers.DBContentProvider;
import com.PelvoVia.General.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import io.evsavia.recorder.base.MediaRecorderBase;
import io.evsavia.services.processing.ProcessingBase;

import java.io.File;

/** A call's phone-state broadcasts start the call recorder, which records and stores the call. */
@RunWith(RobolectricTestRunner.class)
public class CallRecordingTest {
    private static final String NUMBER = "+15550123";
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void powerOn() {
        Settings settings = new Settings(app);
        settings.getCallRecord().setPower(true);
        settings.getCallRecord().setPauseBeforeRecordInc(0);
    }

    private Intent phoneState(String state) {
        Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        intent.putExtra(TelephonyManager.EXTRA_STATE, state);
        intent.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, NUMBER);
        return intent;
    }

    /** Rings, picks up: the receiver starts the recorder service with the number and call type. */
    private Intent incomingCallStartsRecorder() {
        app.sendBroadcast(phoneState(TelephonyManager.EXTRA_STATE_RINGING));
        app.sendBroadcast(phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null
                && !CallRecorderService.class.getName().equals(started.getComponent().getClassName())) {
        }
        assertNotNull(started);
        return started;
    }

    private int recordsOf(String number) {
        try (Cursor c = app.getContentResolver().query(DBContentProvider.CallRecords.CONTENT_URI, null,
                "PhoneSubscr = ?", new String[]{number}, null)) {
            return c.getCount();
        }
    }

    @Test
    public void pickedUpCallIsRecordedAndStored() {
        Intent started = incomingCallStartsRecorder();
        assertEquals(NUMBER, started.getStringExtra("PHONE_NUMBER"));
        assertEquals(1, started.getIntExtra("TYPE_CALL", -1));

        ServiceController<CallRecorderService> service =
                Robolectric.buildService(CallRecorderService.class, started).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // The call ends: the receiver stops the service, which stores the record.
        app.sendBroadcast(phoneState(TelephonyManager.EXTRA_STATE_IDLE));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(app).getNextStoppedService() != null);
        service.destroy();

        try (Cursor c = app.getContentResolver().query(DBContentProvider.CallRecords.CONTENT_URI, null,
                "PhoneSubscr = ?", new String[]{NUMBER}, null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals(1, c.getInt(c.getColumnIndexOrThrow("CallType")));
            String path = c.getString(c.getColumnIndexOrThrow("PathFile"));
            assertTrue(path, path.contains("Incoming") && new File(path).exists());
        }
    }

    @Test
    public void numberInExceptionsNotToRecordIsNotRecorded() {
        ContentValues exception = new ContentValues();
        exception.put("Title", "Bank");
        exception.put("Phone", NUMBER);
        exception.put("Type", 1);   // exclusion
        exception.put("Action", 1); // not 2: don't record
        app.getContentResolver().insert(DBContentProvider.Exceptions.CONTENT_URI, exception);

        Intent started = incomingCallStartsRecorder();
        ServiceController<CallRecorderService> service =
                Robolectric.buildService(CallRecorderService.class, started).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        assertEquals(0, recordsOf(NUMBER));
    }

    @Test
    public void recorderIsOffWhenPowerIsOff() {
        new Settings(app).getCallRecord().setPower(false);
        Intent started = incomingCallStartsRecorder();
        ServiceController<CallRecorderService> service =
                Robolectric.buildService(CallRecorderService.class, started).create().startCommand(0, 1);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        assertEquals(0, recordsOf(NUMBER));
    }

    @Test
    public void callIsRecordedFromTheSourceTheDeviceConfigurationSets() {
        Settings settings = new Settings(app);
        // Android 11 on a Samsung: the "android 10 after" entry of ConfigurationsManual.json.
        new ConfigurationsProcessing(settings, app).start(30, "samsung", "SM-X");
        assertEquals(7, settings.getCallRecord().getAudioSourceInc());

        Intent started = incomingCallStartsRecorder();
        ServiceController<CallRecorderService> service =
                Robolectric.buildService(CallRecorderService.class, started).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        MediaRecorderBase recorder = (MediaRecorderBase) ((ProcessingBase) service.get().getProcessing()).getRecorder();
        assertEquals(7, shadowOf(recorder.getMediaRecorder()).getAudioSource());
        service.destroy();
    }
}
