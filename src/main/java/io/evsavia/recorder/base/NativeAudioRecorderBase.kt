/*
 * Records audio through AudioRecordNative on a worker thread, and leaves what that thread does and
 * what happens after stopping to subclasses. Building an instance runs prepare at once. prepare
 * sizes the buffer with AudioRecord.getMinBufferSize, starts the native layer and creates the
 * native recorder. start begins capture, sets RECORD and launches a thread that runs handleThread.
 * stop sets STOP, stops the recorder, waits for that thread, clears the fields and calls
 * handleStop. After stop, both start and stop return at once because audioRecord is null.
 */
package io.evsavia.recorder.base

import android.media.AudioFormat
import android.media.AudioRecord
import io.evsavia.recorder.native2.AudioRecordNative

abstract class NativeAudioRecorderBase @Throws(RecorderBase.RecorderException::class) constructor(
        val audioSource: Int,
        val sampleRateInHz: Int,
        val channelConfig: Int,
        val audioEncoding: Int,
        val outputFile: String
) : RecorderBase() {

    var audioRecordingThread: Thread? = null
    /**
     * Filled from getMinBufferSize in prepare and passed unchanged to the native recorder as its
     * buffer size.
     */
    var bufferSizeInBytes = 0

    var audioRecord: AudioRecordNative? = null

    init {
        prepare()
    }

    override fun getAudioSessionId(): Int {
        return 0
    }

    override fun getFilePath(): String {
        return outputFile
    }

    @Throws(RecorderException::class)
    override fun prepare() {
        // getMinBufferSize returns ERROR or ERROR_BAD_VALUE when the rate, channel and encoding
        // combination is rejected; a stereo config gets its own error code so callers can tell
        // that case apart.
        val bufferSize = AudioRecord.getMinBufferSize(sampleRateInHz, channelConfig, audioEncoding)
        bufferSizeInBytes = bufferSize
        if (bufferSize == AudioRecord.ERROR || bufferSize == AudioRecord.ERROR_BAD_VALUE) {
            if (channelConfig == AudioFormat.CHANNEL_IN_STEREO) {
                throw RecorderException("Неудалось получить минимальнй размера буфера. Возможно устройство не поддерживает запись в стерео режиме.", CodeError.ERROR_BUFFER_SIZE_STEREO)
            }
            throw RecorderException("Неудалось получить минимальнй размера буфера", CodeError.ERROR_BUFFER_SIZE)
        }
        try {
                // The native layer is initialised before the recorder is built, with a 150 ms
                // pause between; an interrupt during the pause is only printed and setup
                // continues.
                AudioRecordNative.nativeInit()
                try {
                    Thread.sleep(150)
                }catch (ex: InterruptedException) {
                    ex.printStackTrace()
                }

                // The native recorder takes the channel count and sample bits of the configured format.
                audioRecord = AudioRecordNative(
                        audioSource,
                        sampleRateInHz,
                        if (channelConfig == AudioFormat.CHANNEL_IN_STEREO) 2 else 1,
                        if (audioEncoding == AudioFormat.ENCODING_PCM_8BIT) 8 else 16,
                        bufferSizeInBytes)
        } catch (e: Exception) {
            // Any failure in native init or construction is wrapped with
            // ERROR_INITIALIZE_RECORDER.
            throw RecorderException("Не удалось инициализировать экземпляр класса AudioRecord.", e, CodeError.ERROR_INITIALIZE_RECORDER)
        }
    }

    @Throws(RecorderException::class)
    override fun start() {
        // Returns quietly once stop has cleared the recorder.
        if(audioRecord == null)
            return

        try {
            audioRecord?.start()
            // The start time is recorded only after the native start succeeds; on failure the
            // state becomes STOP and the cause is rethrown with the file path.
            startTimeRecording = System.currentTimeMillis()
            setState(State.RECORD)
        } catch (e: Exception) {
            setState(State.STOP)
            throw RecorderException(String.format("Не удалось запустить AudioRecorder. Файл записи: %s", getFilePath()), e, CodeError.ERROR_INITIALIZE_RECORDER)
        }

        // The thread starts only after the start time and RECORD state are set, so handleThread
        // sees both.
        if (getState() == State.RECORD) {
            audioRecordingThread = Thread(Runnable { handleThread() })
            audioRecordingThread?.start()
        }
    }

    override fun stop() {

        if (audioRecord == null)
            return

        try {
            setState(State.STOP)
            audioRecord!!.stop()
            // The join is skipped when stop runs on the recording thread itself, since a thread
            // joining itself would wait forever.
            audioRecordingThread?.takeIf { it !== Thread.currentThread() }?.join()
        } catch (e: Exception) {
            // Errors from stopping or joining are only printed; the fields are still cleared and
            // handleStop still runs.
            e.printStackTrace()
        }

        audioRecord = null
        audioRecordingThread = null

        handleStop()
    }

    /**
     * Runs on the thread created by start.
     */
    protected abstract fun handleThread()

    protected abstract fun handleStop()
}
