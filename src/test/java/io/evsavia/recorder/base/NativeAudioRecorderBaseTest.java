package io.evsavia.recorder.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.AudioFormat;
import android.media.MediaRecorder;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The native recorder (through the AudioRecordNative stand-in): start runs the recording thread, stop ends it and hands on. */
@RunWith(RobolectricTestRunner.class)
public class NativeAudioRecorderBaseTest {

    static class Recorder extends NativeAudioRecorderBase {
        final CountDownLatch threadRan = new CountDownLatch(1);
        int stops;

        Recorder() throws RecorderException {
            super(MediaRecorder.AudioSource.VOICE_CALL, 8000, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, "/tmp/native.wav");
        }

        @Override protected void handleThread() { threadRan.countDown(); }
        @Override protected void handleStop() { stops++; }
    }

    @Test
    public void recordsOnItsThreadAndStops() throws Exception {
        Recorder rec = new Recorder();
        rec.start();
        assertTrue(rec.isRecorded());
        assertTrue(rec.threadRan.await(5, TimeUnit.SECONDS));
        rec.stop();
        assertTrue(rec.isStopped());
        assertEquals(1, rec.stops);
        rec.stop();
        assertEquals(1, rec.stops);
    }
}
