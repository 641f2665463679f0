/*
 * Stand-in for the app's native call recorder (io.evsavia.recorder.native2.AudioRecordNative, a JNI
 * class over the licensed native recording library, which is a device library and not in the tree).
 * It records through the platform's android.media.AudioRecord with the same arguments: nativeInit()
 * has no library to load, and the native library's own licence check is not part of this class.
 */
package io.evsavia.recorder.native2;

import android.media.AudioFormat;
import android.media.AudioRecord;

public class AudioRecordNative {

    private final AudioRecord audioRecord;

    /** Loads and sets up the native library; the platform recorder needs nothing. */
    public static void nativeInit() {
    }

    /** channels: 1 or 2; bits: 8 or 16. */
    public AudioRecordNative(int audioSource, int sampleRateInHz, int channels, int bits, int bufferSizeInBytes) {
        int channelConfig = channels == 2 ? AudioFormat.CHANNEL_IN_STEREO : AudioFormat.CHANNEL_IN_MONO;
        int encoding = bits == 8 ? AudioFormat.ENCODING_PCM_8BIT : AudioFormat.ENCODING_PCM_16BIT;
        audioRecord = new AudioRecord(audioSource, sampleRateInHz, channelConfig, encoding, bufferSizeInBytes);
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            audioRecord.release();
            throw new IllegalStateException("AudioRecord not initialized");
        }
    }

    public void start() {
        audioRecord.startRecording();
    }

    /** Stops and frees the recorder; it cannot be started again. */
    public void stop() {
        try {
            audioRecord.stop();
        } finally {
            audioRecord.release();
        }
    }
}
