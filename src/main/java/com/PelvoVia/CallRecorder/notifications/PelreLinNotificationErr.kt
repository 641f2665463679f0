/*
 * Builds the notification shown when recording fails. Tapping it opens ErrorActivity with the
 * error message, comment and report attached as extras, and the notification then removes itself.
 * Unlike genNotification, it has no action buttons and is not ongoing.
 */
package com.PelvoVia.CallRecorder.notifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build

import androidx.core.app.NotificationCompat

import com.PelvoVia.CallRecorder.Service.CallRecorderService.NotifyVibrate
import com.BraleMex.ErrorActivity
import com.PelvoVia.General.Core.ErrorReporter
import com.PelvoVia.General.Utils.NotificationUtils
import com.PelvoVia.R

import io.evsavia.notifications.INotification
import io.evsavia.services.processing.ProcessingBase

class PelreLinNotificationErr(val processing: ProcessingBase, val exception: Exception?) : INotification<ProcessingBase> {

    override fun build(): Notification {
        return null!!
    }

    /**
     * messageErr, commentErr and the report's path and text reach the user only through the
     * activity intent. The title and text shown are fixed strings, so the message is seen only
     * after tapping.
     */
    fun genErrorNotification(context: Context, messageErr: String, commentErr: String,
                             report: ErrorReporter.Report,
                             vibrate: NotifyVibrate,
                             sound: Boolean,
                             tickerShow: Boolean
    ) : Notification {

        val notifyBuilder = NotificationCompat.Builder(context, NotificationUtils.getChannelId(context))

        // vibration and sound are not applied
        when (vibrate) {
            NotifyVibrate.None -> {}
            NotifyVibrate.Short -> {}
            NotifyVibrate.Long -> {}
        }

        val errorActivityIntent = Intent(context, ErrorActivity::class.java).apply {
            putExtra("EXT_MESSAGE", messageErr)
            putExtra("EXT_COMMENT", commentErr)
            putExtra("EXT_PATH_REPORT", report.path)
            putExtra("EXT_TEXT_REPORT", report.text)
        }

        // Every call uses request code 0 and an intent for the same activity, and extras do not
        // count when PendingIntents are matched. FLAG_UPDATE_CURRENT therefore reuses one
        // PendingIntent and replaces its extras with those of the latest call, so any shown error
        // notification opens the most recent extras.
        val errorActivityPendingIntent = PendingIntent.getActivity(
                context, 0, errorActivityIntent, PendingIntent.FLAG_UPDATE_CURRENT)

        // The ticker reuses the title string and is set only when tickerShow is true.
        if (tickerShow) notifyBuilder.setTicker(context.getString(R.string.notify_msg_ErrRec))

        val smallIcon: Int
        // API 21 and above get the _5 small icon and an accent color from clr_primary; older
        // versions get the plain icon and no color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            smallIcon = R.drawable.ic_stat_notify_rec_err_small_5

            // Set the color for Lollipop
            notifyBuilder.color = context.resources.getColor(R.color.clr_primary)
        } else
            smallIcon = R.drawable.ic_stat_notify_rec_err_small

        notifyBuilder.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_stat_notify_rec_err_large))
                     .setSmallIcon(smallIcon)
                     .setAutoCancel(true) // Uses for delete notification when pressed
                     .setContentTitle(context.getString(R.string.notify_msg_ErrRec))
                     .setContentText(context.getString(R.string.notify_msg_ClickOpenError))
                     .setContentIntent(errorActivityPendingIntent)

        return notifyBuilder.build()

    }
}
