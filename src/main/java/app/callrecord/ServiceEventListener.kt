package app.callrecord

/**
 * A client of a recording service (RecordingService.addListener): told when the recording of the
 * call has started. The recording services call it (CallRecorderService.onRecordStarted).
 */
interface ServiceEventListener {
    fun onRecordingStarted()
}
