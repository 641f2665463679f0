/*
 * Runs call recording as a foreground Android service that hands its lifecycle and start commands
 * to a CallRecorderProcessing instance. It also exposes the record id, the duration and listener
 * registration through RecordingService and a binder. The lateinit processing field is assigned
 * only in onCreate, and every other member reads it. Members that need recorder-specific calls
 * cast processing to CallRecorderProcessing.
 */
package com.PelvoVia.CallRecorder.Service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import recorder.CallRecorderProcessing
import app.callrecord.RecordingService
import app.callrecord.RecordingServiceBinder
import app.callrecord.ServiceEventListener
import notification.NotificationBuilder
import processor.ServiceProcessing
import sync.SyncNotifier

class PelreLinService : Service(), RecordingService {
    lateinit var processing: ServiceProcessing
    override fun onBind(intent: Intent): IBinder = binder

    override fun onCreate() {
        super.onCreate()
        processing = CallRecorderProcessing(this)
        val notification = NotificationBuilder(
            applicationContext,
            "",
            -1,
            false,
            false,
            0,
            false,
            false,
            false
        ).build()
        // The service is put in the foreground, with notification id 1, before processing.onCreate
        // runs.
        startForeground(1, notification)
        processing.onCreate()
    }

    override fun onUnbind(intent: Intent): Boolean {
        // Returning false tells the system not to call onRebind when clients bind again.
        return false
    }

    override fun onDestroy() {
        processing.onDestroy()
        // The stop is reported after processing has torn down and before the base Service finishes
        // destroying.
        SyncNotifier.Companion.onServiceStopped(this, true)
        super.onDestroy()
    }

    override fun removeListener(listener: ServiceEventListener) {
        (processing as CallRecorderProcessing).removeListener(listener)
    }

    override fun addListener(listener: ServiceEventListener) {
        (processing as CallRecorderProcessing).addListener(listener)
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // The restart mode handed back to the system is chosen by processing, not by this service.
        return processing.onStartCommand(intent, flags, startId)
    }

    override fun getRecordId(): Int {
        return (processing as CallRecorderProcessing).getRecordId()
    }

    override fun getDuration2(): Long {
        return (processing as CallRecorderProcessing).getDurationRecord().toLong()
    }

    /**
     * The binder is built during construction, so onBind gives the same instance to every client.
     */
    private val binder = RecordingServiceBinder(this)
}
