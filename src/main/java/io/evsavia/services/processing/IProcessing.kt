package io.evsavia.services.processing

import android.content.Intent

/**
 * The recording work a service hands its lifecycle to (CallRecorderServiceBaseV4, the accessibility
 * service): created with the service, given each start command, torn down with it.
 */
interface IProcessing {
    fun onCreate()

    /** Returns the service's restart mode (Service.START_*). */
    fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int

    fun onDestroy()
}
