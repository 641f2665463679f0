package app.callrecord

/**
 * What a call-recording service offers its bound clients (RecorderAccessibilityService): listeners
 * for the recording's start, the id of the record and how long it has been recording.
 */
interface RecordingService {
    fun addListener(listener: ServiceEventListener)
    fun removeListener(listener: ServiceEventListener)

    /** The id of the record being made (-1 while none is stored). */
    val state: Int

    /** Milliseconds recorded so far. */
    val recordDuration: Long
}
