package com.PelvoVia.CallRecorder.Service

import android.app.IntentService
import android.content.Intent

/**
 * The service the buttons of the call recording notification (notifications/Utils.kt genNotification)
 * send their intents to, an "ACTION" extra each (1 record, 2 stop, 3 edit, 4 favourite, 5 mark) with
 * the call's number and type: written for those callers. Stop ends the call recorder service; the
 * others are handed on to it, with their extras, as a start command.
 */
class CRNotifyIntService : IntentService("CRNotifyIntService") {

    override fun onHandleIntent(intent: Intent?) {
        if (intent == null) return
        val service = Intent(intent).setClass(applicationContext, CallRecorderService::class.java)
        if (intent.getIntExtra("ACTION", 0) == 2) {
            stopService(service)
        } else {
            startService(service)
        }
    }
}
