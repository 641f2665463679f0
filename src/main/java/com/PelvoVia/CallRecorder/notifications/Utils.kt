/*
 * Builds the ongoing notification shown while a call is handled. It has one main button that
 * starts or stops recording and up to three optional buttons for edit, favourite and mark. Each
 * button is a PendingIntent to CRNotifyIntService carrying an ACTION code. Tapping the body opens
 * the app's launch activity with a fixed action. manualMode chooses between wait icons with a
 * pause ticker and ok icons with a start ticker.
 */
package com.PelvoVia.CallRecorder.notifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build

import androidx.core.app.NotificationCompat

import com.PelvoVia.CallRecorder.Service.CRNotifyIntService
import com.PelvoVia.CallRecorder.Service.CallRecorderService.NotifyButtonAction
import com.PelvoVia.General.Utils.NotificationUtils
import com.PelvoVia.R

import io.evsavia.services.processing.ProcessingBase.IntentKey

fun genNotification(context: Context, phoneSubscr: String, typeCall: Int,
                    buttonAction: NotifyButtonAction,
                    valueFav: Boolean,
                    tickerShow: Boolean,
                    manualMode: Boolean,
                    valuePause: Int,
                    btnEditVisible: Boolean,
                    btnFavVisible: Boolean,
                    btnAddMarkVisible: Boolean
): Notification {

    val notifyBuilder = NotificationCompat.Builder(context, NotificationUtils.getChannelId(context))

    // getLaunchIntentForPackage returns null when the package has no launch activity, so the flags
    // and action are set only through the safe calls.
    var intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
    intent?.flags = Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
    intent?.action = "com.PelvoVia.ACTION_SET_MODE_ACTIVITY_CALL_RECORDS"

    // Four separate Intent objects are needed because each becomes its own PendingIntent with its
    // own extras.
    val serviceIntent =         Intent(context, CRNotifyIntService::class.java)
    val serviceIntentForEdit =  Intent(context, CRNotifyIntService::class.java)
    val serviceIntentForFav =   Intent(context, CRNotifyIntService::class.java)
    val serviceIntentForMark =  Intent(context, CRNotifyIntService::class.java)

    var buttonLabel = context.getString(R.string.notify_btn_label_AddComment)
    var buttonLabel2 = context.getString(R.string.notify_btn_label_AddFav)
    // The favourite button shows an amber heart when valueFav is true and a grey one otherwise;
    // its label never changes.
    val buttonIcon2 = if(valueFav) R.drawable.ic_favorite_amber_24px else R.drawable.ic_favorite_grey600_24dp
    var buttonLabel3 = context.getString(R.string.notify_btn_label_AddMark)

    // EDIT
    serviceIntentForEdit.putExtra("ACTION", 3)
    // The edit, favourite and mark intents carry the same phone, call type and forced-start extras
    // and differ only in ACTION 3, 4 and 5.
    serviceIntentForEdit.apply {
        putExtra(IntentKey.PHONE_NUMBER, phoneSubscr)
        putExtra(IntentKey.TYPE_CALL, typeCall)
        putExtra(IntentKey.FORCED_START, true)
    }

    // ADD FAV
    serviceIntentForFav.putExtra("ACTION", 4)
    serviceIntentForFav.apply {
        putExtra(IntentKey.PHONE_NUMBER, phoneSubscr)
        putExtra(IntentKey.TYPE_CALL, typeCall)
        putExtra(IntentKey.FORCED_START, true)
    }

    // ADD MARK
    serviceIntentForMark.putExtra("ACTION", 5)
    serviceIntentForMark.apply {
        putExtra(IntentKey.PHONE_NUMBER, phoneSubscr)
        putExtra(IntentKey.TYPE_CALL, typeCall)
        putExtra(IntentKey.FORCED_START, true)
    }

    var iconId = 0
    var buttonText: String = ""

    // StartRecord sends ACTION 1 with the phone, call type and forced-start extras; StopRecord
    // sends only ACTION 2.
    when (buttonAction) {
        NotifyButtonAction.StartRecord -> {
            buttonText = context.getString(R.string.notify_btn_label_Rec)
            iconId = R.drawable.ic_menu_record_red

            serviceIntent.apply {
                putExtra("ACTION", 1)
                putExtra(IntentKey.PHONE_NUMBER, phoneSubscr)
                putExtra(IntentKey.TYPE_CALL, typeCall)
                putExtra(IntentKey.FORCED_START, true)
            }
        }
        NotifyButtonAction.StopRecord -> {
            buttonText = context.getString(R.string.notify_btn_label_Stop)
            iconId = R.drawable.ic_stop_light_blue_32dp
            serviceIntent.putExtra("ACTION", 2)
        }
    }

    // Distinct request codes 0 to 3 keep the four service PendingIntents apart. All four target
    // the same service, and extras are ignored in matching, so with one shared code they would
    // collapse into one. FLAG_CANCEL_CURRENT drops any earlier match, so the new extras apply.
    val serviceIntentPendingIntent =         PendingIntent.getService(context, 0, serviceIntent, PendingIntent.FLAG_CANCEL_CURRENT)
    val serviceIntentPendingIntentForEdit =  PendingIntent.getService(context, 1, serviceIntentForEdit, PendingIntent.FLAG_CANCEL_CURRENT)
    val serviceIntentPendingIntentForFav =   PendingIntent.getService(context, 2, serviceIntentForFav, PendingIntent.FLAG_CANCEL_CURRENT)
    val serviceIntentPendingIntentForMark =  PendingIntent.getService(context, 3, serviceIntentForMark, PendingIntent.FLAG_CANCEL_CURRENT)

    // Buttons are added only on API 16 and above. The main button always comes first, then edit,
    // favourite and mark in that order, each only if its flag is set.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
        notifyBuilder
            .addAction(iconId, buttonText, serviceIntentPendingIntent)
            .apply {
            if(btnEditVisible) addAction(R.drawable.ic_edit_light_blue_24dp, buttonLabel,         serviceIntentPendingIntentForEdit)
                if(btnFavVisible) addAction(buttonIcon2,  buttonLabel2,        serviceIntentPendingIntentForFav)
            if(btnAddMarkVisible) addAction(R.drawable.ic_new_mark_light_blue_24dp, buttonLabel3,   serviceIntentPendingIntentForMark)
        }
    }

    val callListActivityIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

    var contentText = ""
    if (buttonAction == NotifyButtonAction.StartRecord) contentText = context.getString(R.string.notify_msg_ManualControl)
    else                                                contentText = context.getString(R.string.notify_msg_CallRecorded)       // СДЕЛАТЬ пояснение том какой звонок и тан далее

    // @@@@@ ALL RIGHT
    var largeIcon = R.drawable.ic_stat_notify_rec_ok_large
    var smallIcon: Int
    var tickerText: String
    var showTicker = tickerShow

    // Manual mode formats valuePause into the ticker; for example, 5 fills
    // notify_msg_PauseBeforeRecord with 5. A pause of 0 or less turns the ticker off even if
    // tickerShow asked for it. Otherwise the ok icons and the start-call ticker are used and
    // valuePause is ignored.
    if (manualMode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            smallIcon = R.drawable.ic_stat_notify_rec_wait_small_5
        } else {
            smallIcon = R.drawable.ic_stat_notify_rec_wait_small
        }
        tickerText = context.getString(R.string.notify_msg_PauseBeforeRecord, valuePause)

        largeIcon = R.drawable.ic_stat_notify_rec_wait_large
        if (valuePause <= 0) {
            showTicker = false
        }
    } else {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            smallIcon = R.drawable.ic_stat_notify_rec_ok_small_5
        } else {
            smallIcon = R.drawable.ic_stat_notify_rec_ok_small
        }
        tickerText = context.getString(R.string.notify_msg_StartCallRecord)
    }

    if (showTicker) notifyBuilder.setTicker(tickerText)

    // Together with setAutoCancel(false), tapping the body does not remove the notification
    // either. The title is always the app name.
    notifyBuilder.setLargeIcon(BitmapFactory.decodeResource(context.resources, largeIcon))
                .setSmallIcon(smallIcon)
                .setOngoing(true)                                             // Forbids deleting a notification if true
                .setAutoCancel(false)
                .setContentTitle(context.getString(R.string.app_name) )
                .setContentText(contentText)
                .setContentIntent(callListActivityIntent)

    return notifyBuilder.build()
}
