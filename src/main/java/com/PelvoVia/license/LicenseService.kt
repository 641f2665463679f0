/*
 * Schedules and shows a sale notification for the next discount to unlicensed users, as a
 * short-lived service that stops itself after each pass. start() launches it with a refresh
 * action, and onStartCommand stores the action and discount extra. onCreate opens a billing
 * connection, and once setup finishes (or onLicenseCheck or onPurchasesUpdated fires) handleAction
 * runs. The refresh branch sets an exact alarm that restarts this service with the show action,
 * and that branch posts the notification and clears that discount's push flag. computeAlarmDate
 * hands its chosen discount to scheduleAlarm through the discountType field.
 */
package com.PelvoVia.license

import billing.DiscountSettings
import android.app.AlarmManager
import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.util.Log
import app.di4.getScope
import compat.PendingIntentFlags
import androidx.core.app.NotificationCompat
import com.ElmeRen.R
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import billing.DatabaseHelper
import billing.SyncHelper
import net.pelrelin.pelrelin_features.auth.Auth
import utils.NotificationChannels
import prefs.AppPrefs
import settings.ViewUtils
import com.PelvoVia.General.Core.CVRApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import com.PelvoVia.General.Utils.Utils.getNotificationManager
import java.util.Calendar
import java.util.Date

class LicenseService : Service(),
    DatabaseHelper, SyncHelper {
    private val logTag = LicenseService::class.java.simpleName
    private lateinit var billingClient: BillingClient
    lateinit var settings: AppPrefs
    /**
     * Discount type read from the start intent's extra; it is empty when the extra is missing, and
     * then showNotification clears no push flag.
     */
    private lateinit var flagDiscountOfIntent: String
    /**
     * Starts empty, which matches neither action, so handleAction then only stops the service.
     */
    private var action: String = ""
    /**
     * Written only as a side effect of computeAlarmDate and never reset, so it keeps its previous
     * value when that method returns null.
     */
    private var discountType: String = ""
    private val job = SupervisorJob()
    /**
     * Used only by onBillingSetupFinished, so handleAction runs off the main thread there.
     */
    private val scope = CoroutineScope(Dispatchers.Default + job)

    /**
     * Resolved when the service object is constructed and later passed to
     * DiscountSettings.initialize in onCreate.
     */
    private val auth: Auth = getScope().get(Auth::class, null, null)

    private fun buildNotification(): Notification {
        // The builder marks the notification both ongoing and auto-cancel, so a tap dismisses it
        // while a swipe does not.
        val channelId = NotificationChannels.getChannelId(applicationContext)
        val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(applicationContext, channelId)
            .setOngoing(true)
            .setAutoCancel(true)
        val openIntent = Intent(
            applicationContext,
            OfferActivityNew::class.java
        )
        openIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across builds instead
        // of stacking new ones.
        val openPendingIntent = PendingIntent.getActivity(applicationContext, 0, openIntent, PendingIntentFlags.of(PendingIntent.FLAG_UPDATE_CURRENT))
        notificationBuilder
            .setSmallIcon(R.mipmap.icon)
            .setContentTitle(this@LicenseService.getString(R.string.title_sale))
            .setContentText(this@LicenseService.getString(R.string.txt_Sale))
            .setContentIntent(openPendingIntent)
        return notificationBuilder.build()
    }

    // Picks the active or next upcoming discount and returns when its notification is due.
    private fun computeAlarmDate(): Date? {
        // Active discounts are checked in a fixed order from one to five, and the first active one
        // wins with the current time, so the alarm fires at once.
        if (DiscountSettings.isDiscountOneActive(applicationContext)) {
            discountType = DISCOUNT_ONE
            return Calendar.getInstance().time
        } else if (DiscountSettings.isDiscountTwoActive(applicationContext)) {
            discountType = DISCOUNT_TWO
            return Calendar.getInstance().time
        } else if (DiscountSettings.isDiscountThreeActive(applicationContext)) {
            discountType = DISCOUNT_THREE
            return Calendar.getInstance().time
        } else if (DiscountSettings.isDiscountFourActive(applicationContext)) {
            discountType = DISCOUNT_FOUR
            return Calendar.getInstance().time
        } else if (DiscountSettings.isDiscountFiveActive(applicationContext)) {
            discountType = DISCOUNT_FIVE
            return Calendar.getInstance().time
        } else {
            // Otherwise the first discount in that order with a future start wins, not the
            // soonest: if one starts in 3 days and two in 1 day, DISCOUNT_ONE at 3 days is chosen.
            val millis1 = DiscountSettings.getDiscountOneTime(applicationContext)
            if (millis1 > Calendar.getInstance().timeInMillis) {
                discountType = DISCOUNT_ONE
                return Date(millis1)
            }
            val millis2 = DiscountSettings.getDiscountTwoTime(applicationContext)
            if (millis2 > Calendar.getInstance().timeInMillis) {
                discountType = DISCOUNT_TWO
                return Date(millis2)
            }
            val millis3 = DiscountSettings.getDiscountThreeTime(applicationContext)
            if (millis3 > Calendar.getInstance().timeInMillis) {
                discountType = DISCOUNT_THREE
                return Date(millis3)
            }
            val millis4 = DiscountSettings.getDiscountFourTime(applicationContext)
            if (millis4 > Calendar.getInstance().timeInMillis) {
                discountType = DISCOUNT_FOUR
                return Date(millis4)
            }
            val millis5 = DiscountSettings.getDiscountFiveTime(applicationContext)
            if (millis5 > Calendar.getInstance().timeInMillis) {
                discountType = DISCOUNT_FIVE
                return Date(millis5)
            }
        }
        // Reached when nothing is active and no start time lies in the future.
        return null
    }

    private fun handleAction() {
        // License status is read once per pass, before either branch runs.
        val isLicensed = ViewUtils.isLicensed()
        if (action == ACTION_REFRESH_SCHEDULE) {
            scheduleAlarm(isLicensed)
        }
        if (action == ACTION_SHOW_NOTIFICATION) {
            showNotification()
        }
        // Runs for every action, including an unknown one, so each start ends in onDestroy, which
        // closes the billing connection.
        stopService(Intent(applicationContext, LicenseService::class.java))
    }

    private fun scheduleAlarm(isLicensed: Boolean) {
        val alarm = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(applicationContext, LicenseService::class.java)
        // The alarm restarts this same service with the show action, and the chosen discount rides
        // along as the extra.
        intent.action = ACTION_SHOW_NOTIFICATION
        val date = computeAlarmDate()
        intent.putExtra(EXTRA_DISCOUNT, discountType)
        val pendingIntent = PendingIntent
            .getService(applicationContext, 0, intent, PendingIntentFlags.of(PendingIntent.FLAG_CANCEL_CURRENT))
        // Cancelling before any early return drops an earlier alarm even when no new one is set,
        // for example after the user becomes licensed.
        alarm.cancel(pendingIntent)
        if (isLicensed) {
            return
        }
        // A push flag cleared by showNotification blocks that discount from being scheduled again.
        if (discountType == DISCOUNT_ONE && !settings.generalPrefs.getPushDiscountOne()) {
            return
        }
        if (discountType == DISCOUNT_TWO && !settings.generalPrefs.getPushDiscountTwo()) {
            return
        }
        if (discountType == DISCOUNT_THREE && !settings.generalPrefs.getPushDiscountThree()) {
            return
        }
        if (discountType == DISCOUNT_FOUR && !settings.generalPrefs.getPushDiscountFour()) {
            return
        }
        if (discountType == DISCOUNT_FIVE && !settings.generalPrefs.getPushDiscountFive()) {
            return
        }
        if (date == null) {
            return
        }
        try {
            // RTC_WAKEUP uses wall-clock time and wakes the device; a SecurityException, as when
            // exact alarms are not permitted, is only logged, and no alarm is set.
            alarm.setExact(AlarmManager.RTC_WAKEUP, date.time, pendingIntent)
        } catch (e: SecurityException) {
            Log.e(logTag, e.message, e)
        }
    }

    private fun showNotification() {
        // The fixed id 10 makes each new sale notification replace the previous one.
        getNotificationManager(this).notify(10, buildNotification())
        // Clearing the flag of the discount just shown means the next refresh skips it and moves
        // on to a later discount.
        if (flagDiscountOfIntent == DISCOUNT_ONE) {
            settings.generalPrefs.setPushDiscountOne(false)
        } else if (flagDiscountOfIntent == DISCOUNT_TWO) {
            settings.generalPrefs.setPushDiscountTwo(false)
        } else if (flagDiscountOfIntent == DISCOUNT_THREE) {
            settings.generalPrefs.setPushDiscountThree(false)
        } else if (flagDiscountOfIntent == DISCOUNT_FOUR) {
            settings.generalPrefs.setPushDiscountFour(false)
        } else if (flagDiscountOfIntent == DISCOUNT_FIVE) {
            settings.generalPrefs.setPushDiscountFive(false)
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        // Returning null means the service can only be started, not bound.
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // Prefs and DiscountSettings are set up before the billing connection starts, because the
        // billing callbacks read both.
        settings = AppPrefs(applicationContext)
        DiscountSettings.initialize(applicationContext, auth)
        billingClient = BillingClient
            .newBuilder(this)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        billingClient.startConnection(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        billingClient.endConnection()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val retVal = super.onStartCommand(intent, flags, startId)
        // A null intent, as on a system restart, leaves the stored action and discount unchanged.
        if (intent == null) {
            return retVal
        }
        action = intent.action!!

        // A missing extra becomes an empty string, so showNotification can compare it without a
        // null check.
        flagDiscountOfIntent = intent.getStringExtra(EXTRA_DISCOUNT) ?: ""
        return retVal
    }

    /**
     * Runs the same single pass as the billing callbacks.
     */
    override fun onLicenseCheck() {
        handleAction()
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?,
    ) {
        // Runs whatever the result code or purchase list, so any update triggers a reschedule or a
        // notification.
        handleAction()
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        scope.launch {
            // Code 0 is the OK response; purchases are queried first so the license check in
            // handleAction can see them, while on failure handleAction still runs without that
            // query.
            if (billingResult.responseCode == 0) {
                Log.d(
                    "UPDATE_BILLING_VERSION",
                    "START LicenseHelper.queryPurchases(billingClient) LicenseService"
                )
                DiscountSettings.queryPurchases(billingClient)

                Log.d(
                    "UPDATE_BILLING_VERSION",
                    "END LicenseHelper.queryPurchases(billingClient) LicenseService"
                )
            }
            Log.d("UPDATE_BILLING_VERSION", "START onLicenseResult LicenseService")
            handleAction()
            Log.d("UPDATE_BILLING_VERSION", "END onLicenseResult LicenseService")
        }
    }

    companion object {
        /**
         * The same strings serve as discountType values, the intent extra and the keys for
         * choosing a push flag.
         */
        private const val DISCOUNT_ONE = "DISCOUNT_ONE"
        private const val DISCOUNT_TWO = "DISCOUNT_TWO"
        private const val DISCOUNT_THREE = "DISCOUNT_THREE"
        private const val DISCOUNT_FOUR = "DISCOUNT_FOUR"
        private const val DISCOUNT_FIVE = "DISCOUNT_FIVE"
        private const val ACTION_REFRESH_SCHEDULE = "ACTION_REFRESH_SCHEDULE"
        private const val ACTION_SHOW_NOTIFICATION = "ACTION_SHOW_NOTIFICATION"

        private const val EXTRA_DISCOUNT = "EXTRA_DISCOUNT"

        fun start(context: Context) {
            // The full application type never schedules discount notifications, so no service is
            // started for it.
            if (CVRApplication.getTypeApplication() === CVRApplication.TypeApplication.CallVoiceRecFull) {
                return
            }
            val service = Intent(context, LicenseService::class.java)
            service.action = ACTION_REFRESH_SCHEDULE
            context.startService(service)
        }
    }
}
