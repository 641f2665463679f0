package io.evsavia.recorder

/**
 * Recorder contract: prepare, start, stop, output path, state flags, duration and session id.
 */
interface AudioRecorder {
    fun prepare()
    fun start()
    fun stop()

    val filePath : String
    val isPaused: Boolean
    val isStopped: Boolean
    val isRecorded: Boolean

    val duration: Long
    val audioSessionId: Int
}
