package com.PelvoVia.General.Utils

import android.content.Context

/**
 * The notification channel the recorder's notifications are posted to (written for the callers:
 * com.PelvoVia.CallRecorder.notifications); the app's one channel, utils.NotificationChannels.
 */
object NotificationUtils {
    @JvmStatic
    fun getChannelId(context: Context): String = utils.NotificationChannels.getChannelId(context)
}
