package io.evsavia.recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaRecorder;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaRecorder;

/** A call recorded to an AMR file through MediaRecorder (Robolectric's shadow stands for the microphone). */
@RunWith(RobolectricTestRunner.class)
public class AmrRecorderTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void recordsTheCallSourceToAnAmrFileAndStops() throws Exception {
        String base = new File(context.getFilesDir(), "call_15550100").getPath();
        AmrRecorder recorder = new AmrRecorder(MediaRecorder.AudioSource.VOICE_CALL,
                MediaRecorder.OutputFormat.AMR_NB, MediaRecorder.AudioEncoder.AMR_NB, base);

        assertEquals(base + ".amr", recorder.getFilePath());
        ShadowMediaRecorder shadow = shadowOf(recorder.getMediaRecorder());
        assertEquals(MediaRecorder.AudioSource.VOICE_CALL, shadow.getAudioSource());
        assertEquals(base + ".amr", shadow.getOutputPath());
        assertFalse(recorder.isRecorded());

        recorder.start();
        assertTrue(recorder.isRecorded());
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadow.getState());

        recorder.stop();
        assertTrue(recorder.isStopped());
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadow.getState());
    }
}
