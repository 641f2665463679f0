package notification

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat
import com.ElmeRen.R
import utils.NotificationChannels

/**
 * The ongoing notification a recording service shows while it runs in the foreground
 * (RecorderAccessibilityService.startForeground). It carries the subscriber (or the app name when
 * none is known yet) and, while recording, the record's id as the sort key; the buttons' flags
 * (edit, favourite, mark) and the call type are kept for the recording notification's actions.
 */
class ForegroundNotificationBuilder(
    private val context: Context,
    private val subscriber: String,
    private val recordId: Int,
    private val recording: Boolean,
    private val paused: Boolean,
    private val callType: Int,
    private val editButton: Boolean,
    private val favoriteButton: Boolean,
    private val markButton: Boolean
) {
    fun build(): Notification {
        val title = if (subscriber.isEmpty()) context.getString(R.string.app_name) else subscriber
        val builder = NotificationCompat.Builder(context, NotificationChannels.getChannelId(context))
            .setSmallIcon(R.drawable.ic_app)
            .setContentTitle(title)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setUsesChronometer(recording && !paused)
        if (recordId >= 0) builder.setSortKey(recordId.toString())
        return builder.build()
    }
}
