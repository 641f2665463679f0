package io.evsavia.recorder.old;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.media.MediaRecorder;

import io.evsavia.recorder.AudioRecorder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The old recorders: an AAC recording through MediaRecorder runs prepare, start and stop; WAV is not supported. */
@RunWith(RobolectricTestRunner.class)
public class OldRecorderFactoryTest {

    @Test
    public void aacRecorderRecordsAndStops() throws Exception {
        AudioRecorder rec = RecorderFactory.INSTANCE.createAacRecorder(MediaRecorder.AudioSource.MIC,
                MediaRecorder.OutputFormat.AAC_ADTS, MediaRecorder.AudioEncoder.AAC, 1, 44100, 64000, "/tmp/rec1");
        assertTrue(rec.isStopped());
        rec.prepare();
        rec.start();
        assertTrue(rec.isRecorded());
        assertFalse(rec.isPaused());
        rec.stop();
        assertTrue(rec.isStopped());
    }

    @Test
    public void wavAndDurationAreNotSupported() {
        assertThrows(UnsupportedOperationException.class, () -> RecorderFactory.INSTANCE.createWavRecorder());
        AudioRecorder amr = RecorderFactory.INSTANCE.createAmrRecorder(MediaRecorder.AudioSource.MIC,
                MediaRecorder.OutputFormat.AMR_NB, MediaRecorder.AudioEncoder.AMR_NB, 0, 0, 0, "/tmp/rec2");
        assertThrows(UnsupportedOperationException.class, amr::getDuration);
    }
}
