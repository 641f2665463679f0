package io.evsavia.services.processing

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper

import io.evsavia.recorder.base.RecorderBase

/**
 * The call-recording work of a service (CallRecorderServiceBaseV4 hands it the service lifecycle):
 * the first start command reads the number and call type, checks the recording rules and starts
 * the recorder after the pause; destroying the service stops the recorder.
 * Written for the callers (CallReceiver's intent keys, the processing classes).
 */
abstract class ProcessingBase(val service: Service) : IProcessing {

    object IntentKey {
        val PHONE_NUMBER = "PHONE_NUMBER"
        val TYPE_CALL = "TYPE_CALL"
        /** Set by the notification's buttons (notifications/Utils.kt): the start was asked for by hand. */
        val FORCED_START = "FORCED_START"
    }

    object TypeCall {
        val INC = 1
        val OUT = 2
    }

    /** A failure while preparing the output file; code as the notifications show it. */
    class ProcessingException(message: String, val code: Int) : Exception(message)

    val context: Context
        get() = service.applicationContext

    var phoneNumber: String? = ""
    var typeCall = -1
    var filePathNoFormat = ""

    var recorder: RecorderBase? = null
        protected set

    private val handler = Handler(Looper.getMainLooper())
    private val recorderRun = Runnable {
        try {
            startRecorder()
        } catch (e: Exception) {
            e.printStackTrace()
            onRecorderError(e)
            stopThisService()
        }
    }

    abstract fun isServiceOn(): Boolean
    abstract val pauseBeforeRecord: Int
    abstract val checkRulesRecord: Boolean

    /** Creates the output file and returns its path without the format suffix. */
    abstract fun makeOutputFile(): String

    /** The recorder for the prepared path (no format suffix). */
    abstract fun createRecorder(filePathNoFormat: String): RecorderBase

    override fun onCreate() {
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        if (!isServiceOn()) {
            stopThisService()
            return Service.START_NOT_STICKY
        }
        // Only the first start command sets up and schedules recording.
        if (startId > 1) {
            return Service.START_NOT_STICKY
        }
        prepareService(intent)
        if (!checkRulesRecord) {
            onCheckRulesRecord(false)
            stopThisService()
            return Service.START_NOT_STICKY
        }
        handler.removeCallbacks(recorderRun)
        handler.postDelayed(recorderRun, pauseBeforeRecord * 1000L)
        return Service.START_REDELIVER_INTENT
    }

    override fun onDestroy() {
        handler.removeCallbacks(recorderRun)
        val rec = recorder ?: return
        // The stop hook runs only when recording began.
        if (rec.isRecorded) {
            rec.stop()
            onStopRecord()
        }
    }

    open fun prepareService(intent: Intent) {
        val phone = intent.getStringExtra(IntentKey.PHONE_NUMBER)
        phoneNumber = if (phone.isNullOrEmpty()) "" else phone
        // -1 marks a missing call type.
        typeCall = intent.getIntExtra(IntentKey.TYPE_CALL, -1)
    }

    private fun startRecorder() {
        filePathNoFormat = makeOutputFile()
        val rec = createRecorder(filePathNoFormat)
        recorder = rec
        // the recorder prepared itself in its constructor
        rec.start()
        onStartRecord()
    }

    protected fun stopThisService() {
        service.stopSelf()
    }

    open fun onCheckRulesRecord(check: Boolean) {}
    open fun onRecorderError(e: Exception) {}
    open fun onStartRecord() {}
    open fun onStopRecord() {}
}
