package com.PelvoVia.CallRecorder.Service

import com.PelvoVia.CallRecorder.Service.processing.CallRecordProcessing

import io.evsavia.services.old.CallRecorderServiceBaseV4

/**
 * The call recording service that CallReceiver starts on off-hook and stops on idle; its work is
 * done by the processing (CallRecordProcessing).
 */
class CallRecorderService : CallRecorderServiceBaseV4() {

    /** The vibration of an error notification. */
    enum class NotifyVibrate { None, Short, Long }

    /** The action of the notification's button. */
    enum class NotifyButtonAction { StartRecord, StopRecord }

    override fun onCreate() {
        processing = CallRecordProcessing(this)
        super.onCreate()
    }
}
