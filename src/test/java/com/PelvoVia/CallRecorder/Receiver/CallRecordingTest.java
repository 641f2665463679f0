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
        settings.getCallRecord().setPauseBeforeRecordOut(0);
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
        return startedRecorder();
    }

    /** The recorder service the receiver started on the broadcasts sent. */
    private Intent startedRecorder() {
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

    /** Records until the call ends (the receiver stops the service on IDLE); the record is then stored. */
    private void recordUntilIdle(Intent started) {
        ServiceController<CallRecorderService> service =
                Robolectric.buildService(CallRecorderService.class, started).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        app.sendBroadcast(phoneState(TelephonyManager.EXTRA_STATE_IDLE));
        shadowOf(Looper.getMainLooper()).idle();
        service.destroy();
    }

    @Test
    public void outgoingCallIsRecordedAsOutgoingAndTheRecordListsAreTold() {
        String number = "+15550999";
        app.sendBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, number));
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_OFFHOOK));
        Intent started = startedRecorder();
        assertEquals(number, started.getStringExtra("PHONE_NUMBER"));
        assertEquals(2, started.getIntExtra("TYPE_CALL", -1));
        recordUntilIdle(started);

        try (Cursor c = app.getContentResolver().query(DBContentProvider.CallRecords.CONTENT_URI, null,
                "PhoneSubscr = ?", new String[]{number}, null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals(2, c.getInt(c.getColumnIndexOrThrow("CallType")));
            assertTrue(c.getString(c.getColumnIndexOrThrow("PathFile")).contains("Outgoing"));
        }
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(
                i -> "com.PelvoVia.Intent.Action.ACTION_ADD_CALL_RECORD_CALLING".equals(i.getAction())));
    }

    @Test
    public void numberInExceptionsToRecordIsRecordedWhenCallsAreNot() {
        new Settings(app).getCallRecord().setActionInc(app.getString(com.PelvoVia.R.string.pref_ActionCallNoRecAll_k));
        ContentValues exception = new ContentValues();
        exception.put("Title", "Boss");
        exception.put("Phone", NUMBER);
        exception.put("Type", 2);   // inclusion
        exception.put("Action", 2); // record
        app.getContentResolver().insert(DBContentProvider.Exceptions.CONTENT_URI, exception);

        recordUntilIdle(incomingCallStartsRecorder());
        assertEquals(1, recordsOf(NUMBER));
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
