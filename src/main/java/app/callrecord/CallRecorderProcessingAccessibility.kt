package app.callrecord

import android.app.Service
import com.PelvoVia.CallRecorder.Service.CallRecorderServiceListener
import com.PelvoVia.CallRecorder.Service.processing.CallRecordProcessing
import com.PelvoVia.General.Providers.DBContentProvider

/**
 * The processing of RecorderAccessibilityService (Android 10+, recording through the
 * accessibility service): the rules and recording of CallRecordProcessing, plus the listeners the
 * service hands on (told when recording starts), the recorded duration and the stored record's id.
 */
class CallRecorderProcessingAccessibility(service: Service) : CallRecordProcessing(service) {

    private val listeners = ArrayList<ServiceEventListener>()

    /** The clients of the older service interface (PelreLinAccessibilityService), told the same. */
    private val serviceListeners = ArrayList<CallRecorderServiceListener>()

    /** The _id of the call record stored for this recording; -1 until the recording is stored. */
    var recordId: Int = -1
        private set

    /** recordId under the name IPelreLinService uses. */
    val idRecord: Int
        get() = recordId

    /** Milliseconds recorded so far (0 before the recorder starts). */
    val durationRecord: Long
        get() = recorder?.duration ?: 0L

    fun addListener(listener: ServiceEventListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeListener(listener: ServiceEventListener) {
        listeners.remove(listener)
    }

    fun addServiceListener(listener: CallRecorderServiceListener) {
        if (!serviceListeners.contains(listener)) serviceListeners.add(listener)
    }

    fun removeServiceListener(listener: CallRecorderServiceListener) {
        serviceListeners.remove(listener)
    }

    override fun onStartRecord() {
        super.onStartRecord()
        // A copy, so a listener may remove itself while being told.
        ArrayList(listeners).forEach { it.onRecordingStarted() }
        ArrayList(serviceListeners).forEach { it.onStartRecord() }
    }

    override fun onStopRecord() {
        super.onStopRecord()
        val path = recorder?.filePath ?: return
        context.contentResolver.query(DBContentProvider.CallRecords.CONTENT_URI, arrayOf("_id"),
            "PathFile = ?", arrayOf(path), "_id DESC")?.use {
            if (it.moveToFirst()) recordId = it.getInt(0)
        }
    }
}
