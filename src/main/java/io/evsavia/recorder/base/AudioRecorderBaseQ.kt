/*
 * Captures audio through AudioRecord and hands the sample reading to a subclass. The constructor
 * calls prepare, which sizes the buffer, builds the AudioRecord and checks that it initialized,
 * throwing RecorderException with a CodeError on any failure. start begins capture, records
 * startTimeRecording, sets state to RECORD and only then launches a thread that runs handleThread.
 * stop sets state to STOP, stops the recorder, waits for that thread, releases the recorder and
 * finally calls handleStop, so state is the flag shared between the caller and the worker thread.
 */
package io.evsavia.recorder.base

import android.content.Context
import android.content.Intent
import android.media.AudioFormat
import android.media.AudioRecord

/**
 * Класс записи аудио с использованием только AudioRecord.
 */
abstract class AudioRecorderBaseQ(
    val context: Context,
    val intent: Intent,
    val audioSource: Int,
    val sampleRateInHz: Int,
    val channelConfig: Int,
    val audioEncoding: Int,
    val outputFile: String
) : RecorderBase() {

    /**
     * Null before prepare succeeds and again after stop; start and stop return early while it is
     * null.
     */
    var audioRecord: AudioRecord? = null
    var audioRecordingThread: Thread? = null
    /**
     * Holds the minimum size from getMinBufferSize, which is also passed to the AudioRecord
     * builder.
     */
    var bufferSizeInBytes = 0

    init {
        // Because prepare runs during construction, creating an instance throws RecorderException
        // when the device cannot record in the requested format.
        prepare()
    }

    override fun getFilePath(): String {
        return outputFile
    }

    override fun getAudioSessionId(): Int {
        return audioRecord!!.audioSessionId
    }

    override fun prepare() {
        // Вычислить минимальный размер буфера
        bufferSizeInBytes =
            AudioRecord.getMinBufferSize(sampleRateInHz, channelConfig, audioEncoding)

        // Устройство не поддерживается
        if (bufferSizeInBytes == AudioRecord.ERROR || bufferSizeInBytes == AudioRecord.ERROR_BAD_VALUE) {
            // Stereo failures get their own CodeError, so callers can tell a likely lack of stereo
            // support apart from other bad parameters.
            if (channelConfig == AudioFormat.CHANNEL_IN_STEREO) {
                throw RecorderException(
                    "Неудалось получить минимальнй размера буфера. " +
                        "Возможно устройство не поддерживает запись в стерео режиме.",
                    CodeError.ERROR_BUFFER_SIZE_STEREO
                )
            } else {
                throw RecorderException(
                    "Неудалось получить минимальнй размера буфера",
                    CodeError.ERROR_BUFFER_SIZE
                )
            }
        }

        val audioFormat = AudioFormat.Builder()
            .setEncoding(audioEncoding)
            .setSampleRate(sampleRateInHz)
            .setChannelMask(channelConfig)
            .build()

        try {
            // The builder can throw for an unsupported source or format, and that error is wrapped
            // so callers only deal with RecorderException.
            audioRecord = AudioRecord.Builder()
                .setAudioSource(audioSource)
                .setAudioFormat(audioFormat)
                .setBufferSizeInBytes(bufferSizeInBytes)
                .build()
        } catch (e: Exception) {
            // UnsupportedOperationException или IllegalArgumentException
            throw RecorderException("Не удалось инициализировать экземпляр класса AudioRecord.",
                e, CodeError.ERROR_INITIALIZE_RECORDER)
        }

        // Не получилось инициализировать AudioRecord
        if (audioRecord!!.state != AudioRecord.STATE_INITIALIZED) {
            // build can return an object without throwing that still failed to initialize, so its
            // state is checked separately.
            throw RecorderException("Не удалось инициализировать экземпляр класса AudioRecord.",
                CodeError.ERROR_INITIALIZE_RECORDER)
        }
    }

    override fun start() {

        // Невозможно начать запись, в виду не правильной инициализации аудиозаписи AudioRecord
        if (audioRecord == null) {
            return
        }

        try {
            audioRecord!!.startRecording()
            startTimeRecording = System.currentTimeMillis()
            state = State.RECORD
        } catch (e: Exception) {
            audioRecord!!.release()
            state = State.STOP
            throw RecorderException(
                String.format(
                    "Не удалось запустить AudioRecorder. Файл записи: %s",
                    getFilePath()
                ), e, CodeError.ERROR_INITIALIZE_RECORDER
            )
        }

        // The worker thread starts only after startRecording has succeeded, because a failure has
        // already thrown above.
        if (state == State.RECORD) {
            this.audioRecordingThread = Thread { handleThread() }
            this.audioRecordingThread!!.start()
        }
    }

    /**
     * Обработать поток аудио записи
     */
    protected abstract fun handleThread()


    override fun stop() {
        if (audioRecord == null) {
            return
        }

        try {
            this.state = State.STOP

            audioRecord!!.stop()
            // The join waits for handleThread to return before release. It is skipped when stop
            // runs on the recording thread itself, because a thread that joins itself would wait
            // forever.
            audioRecordingThread?.takeIf { it !== Thread.currentThread() }?.join()
            audioRecord!!.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The fields are cleared even when stopping threw, so a second stop call returns early.
        audioRecord = null
        audioRecordingThread = null

        // Unless stop was called from the recording thread, handleThread has already returned at
        // this point.
        handleStop()
    }

    /**
     * Вызывается после остановки записи.
     */
    protected abstract fun handleStop()

}
