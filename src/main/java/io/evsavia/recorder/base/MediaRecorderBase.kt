/*
 * Records audio with MediaRecorder, which encodes and writes the file itself, so no worker thread
 * is needed. The constructor calls prepare, which applies the source, output format, encoder, the
 * optional channel count, rate and bit rate, and the file, then prepares the recorder. start and
 * stop switch state between RECORD and STOP. A failed prepare or start resets and releases the
 * recorder and throws RecorderException.
 */
package io.evsavia.recorder.base

import android.media.MediaRecorder
import java.io.IOException

/**
 * Базовый класс для записи аудио средствами MediaRecorder
 */
abstract class MediaRecorderBase(
    var audioSource: Int,
    var outputFormat: Int,
    var encoder: Int,
    var channel: Int,
    var sampleRateInHz: Int,
    var encodingBitRate: Int,
    var outputFile: String
) : RecorderBase() {

    /**
     * Created once per instance and released in stop or after a failed prepare or start, so an
     * instance cannot record again afterwards.
     */
    var mediaRecorder: MediaRecorder = MediaRecorder()

    init {
        prepare()
    }

    override fun getFilePath(): String {
        return outputFile
    }

    override fun getAudioSessionId(): Int {
        // -1 means this recorder offers no audio session id.
        return -1
    }

    override fun prepare() {
        try {
            // MediaRecorder requires the source, then the format, then the encoder, before
            // prepare. Any other order throws IllegalStateException, which the generic catch below
            // handles.
            mediaRecorder.setAudioSource(audioSource)
            mediaRecorder.setOutputFormat(outputFormat)
            mediaRecorder.setAudioEncoder(encoder)

            // A zero or negative value skips the setter and leaves the platform default in place.
            if (channel > 0) {
                mediaRecorder.setAudioChannels(channel)
            }

            if (sampleRateInHz > 0) {
                mediaRecorder.setAudioSamplingRate(sampleRateInHz)
            }

            if (encodingBitRate > 0) {
                mediaRecorder.setAudioEncodingBitRate(encodingBitRate)
            }

            outputFile = outputFile
            mediaRecorder.setOutputFile(this.outputFile)
            mediaRecorder.prepare()
        } catch (e: IOException) {
            // Both catch blocks free the recorder in the same way; only the exception type
            // differs.
            mediaRecorder.reset()
            mediaRecorder.release()
            throw RecorderException(
                String.format(
                    "Не удалось подготовить экземпляр класса MediaRecorder. Файл записи: %s",
                    outputFile
                ),
                e,
                CodeError.ERROR_INITIALIZE_RECORDER
            )
        } catch (e: Exception) {
            mediaRecorder.reset()
            mediaRecorder.release()
            throw RecorderException(
                String.format(
                    "Не удалось подготовить экземпляр класса MediaRecorder. Файл записи: %s", outputFile
                ), e, CodeError.ERROR_INITIALIZE_RECORDER
            )
        }
    }

    override fun start() {
        try {
            mediaRecorder.start()
            startTimeRecording = System.currentTimeMillis()
            state = State.RECORD
        } catch (e: Exception) {
            mediaRecorder.reset()
            mediaRecorder.release()
            state = State.STOP
            throw RecorderException(
                String.format(
                    "Не удалось запустить MediaRecorder. Файл записи: %s",
                    outputFile
                ), e, CodeError.ERROR_INITIALIZE_RECORDER
            )
        }
    }

    override fun stop() {
        try {
            state = State.STOP
            // MediaRecorder.stop throws a RuntimeException when no valid audio was captured, for
            // example when it is called right after start. That error is logged, not rethrown.
            mediaRecorder.stop()
            mediaRecorder.reset()
        } catch (e: IllegalStateException) {
            // Игнорировать непредвиденную остановку
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Release runs even when stop failed, so native resources are freed on every path.
        mediaRecorder.release()
    }

}
