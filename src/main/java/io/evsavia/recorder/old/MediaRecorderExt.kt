/*
 * Wraps android.media.MediaRecorder behind the AudioRecorder interface, configured from a mutable
 * Parameters object. prepare pushes the options into the recorder and prepares it. start and stop
 * move a local state between RECORD and STOP, and the isRecorded, isPaused and isStopped
 * properties read that state. stop releases the MediaRecorder, and prepare and start also release
 * it when they fail. audioSessionId, filePath and duration throw UnsupportedOperationException.
 */
package io.evsavia.recorder.old

import android.media.MediaRecorder
import io.evsavia.recorder.AudioRecorder

open class MediaRecorderExt(val options : Parameters)
    : AudioRecorder
{
    // Created once per instance and never replaced, so it cannot be used again after release.
    protected val recorder: MediaRecorder = MediaRecorder()
    protected var state : State = State.STOP


    override val audioSessionId: Int get() {
        throw UnsupportedOperationException()
    }

    override val filePath: String get() {
        throw UnsupportedOperationException()
    }

    override fun prepare() {
        try {
            recorder.setAudioSource(options.audioSource)
            // MediaRecorder requires this order: source, then output format, then encoder, all
            // before the output file and prepare.
            recorder.setOutputFormat(options.outputFormat)
            recorder.setAudioEncoder(options.encoder)

            // A value of zero or below leaves the MediaRecorder default, so the zero defaults in
            // Parameters mean "not set".
            if (options.channel > 0) {
                recorder.setAudioChannels(options.channel)
            }

            if (options.sampleRateInHz > 0) {
                recorder.setAudioSamplingRate(options.sampleRateInHz)
            }

            if (options.encodingBitRate > 0) {
                recorder.setAudioEncodingBitRate(options.encodingBitRate)
            }

            recorder.setOutputFile(options.fileName + options.formatFile)
            recorder.prepare()
        }catch (e: Exception){
            // On failure the recorder is reset and released before the exception is rethrown to
            // the caller.
            recorder.reset()
            recorder.release()
            throw e
        }
    }

    override val duration: Long get() {
        throw UnsupportedOperationException()
    }

    override fun start() {
        try {
            recorder.start()
            state = State.RECORD
        }catch (e: Exception){
            recorder.reset()
            recorder.release()
            state = State.STOP
            throw e
        }
    }

    override fun stop() {
        try {
            // The state is set to STOP before the native stop, so it reads as stopped even if stop
            // throws.
            state = State.STOP
            recorder.stop()
            recorder.reset()
        }
        catch (e: IllegalStateException){
            e.printStackTrace()
        }
        catch (e: Exception){
            e.printStackTrace()
        }

        // Release runs whether or not stop and reset succeeded.
        recorder.release()
    }

    override val isRecorded: Boolean get() {
        return state == State.RECORD
    }

    override val isPaused: Boolean get() {
        return state == State.PAUSE
    }

    override val isStopped: Boolean get() {
        return state == State.STOP
    }

    protected enum class State {
        RECORD,
        PAUSE,
        STOP
    }

    class Parameters {
        var audioSource = 0
        var outputFormat = 0
        var encoder = 0
        var channel = 0
        var sampleRateInHz = 0
        var encodingBitRate = 0
        var fileName = ""
        var formatFile = ""
    }
}
