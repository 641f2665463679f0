package io.evsavia.services.old

import io.evsavia.notifications.INotification

import org.jetbrains.anko.notificationManager

/**
 * Adds notifications to CallRecorderServiceBaseV3. When recording starts, the service goes
 * foreground with notificationOk. On a recorder error, it leaves the foreground, removing that
 * notification, and posts notificationErr.
 */
abstract class PelreLinServiceNotification: CallRecorderServiceBaseV3() {

    var notifyDefId = 1
        private set

    abstract val notificationOk: INotification<*>?
    abstract val notificationErr: INotification<*>?

    override fun onStartRecord() {
        super.onStartRecord()
        startForeground(notifyDefId, notificationOk!!.build())
    }

    override fun onRecorderError(e: Exception) {
        super.onRecorderError(e)

        stopForeground(true)

        // Uses the same id as the foreground notification, so the error takes that notification's
        // place.
        notificationManager.notify(notifyDefId, notificationErr!!.build())
    }

    fun updateNotification() {
        notificationManager.notify(notifyDefId, notificationOk!!.build())
    }
}
