package io.evsavia.services.old

import android.app.Service
import android.content.Intent
import android.os.IBinder

import io.evsavia.services.processing.IProcessing

/**
 * Service shell that forwards onCreate, onStartCommand and onDestroy to processing, whose
 * onStartCommand result becomes the restart mode. Subclasses must set the lateinit processing
 * before this onCreate reads it.
 */
abstract class CallRecorderServiceBaseV4: Service() {

    object Constants {
        var ACTION_RECEIVER_UPDATE_NOTIFICATION = "ACTION_RECEIVER_UPDATE_NOTIFICATION"
    }

    lateinit var processing: IProcessing

    override fun onCreate() {
        super.onCreate()

        processing.onCreate()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        with(processing) {
            return onStartCommand(intent, flags, startId)
        }
    }

    override fun onDestroy() {
        processing.onDestroy()

        super.onDestroy()
    }

    override fun onBind(intent: Intent): IBinder? = null
}
