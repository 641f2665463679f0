/*
 * Schedules and shows a one-time discount notification, with scheduling done only for users
 * without a license. Each start goes through onStartCommand, which records the intent's action and
 * discount extra. The billing connection opened in onCreate then leads to onLicenseResult, either
 * after setup (querying purchases when setup succeeds) or on a purchase update. The refresh action
 * cancels the pending alarm and may set an exact alarm that restarts this service with the show
 * action. Every onLicenseResult call ends by stopping the service.
 */
package app.license

import android.app.AlarmManager
import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import app.billing.BillingSetupListener
import app.billing.PurchasesUpdateListener
import app.notifications.NotificationChannels
import app.recordings.AppHolder
import app.recordings.Preferences
import app.storage.PendingIntentFlags
import com.ElmeRen.R
import com.BraleMex.license.LicenseActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.pelrelin.pelrelin_features.auth.Auth
import org.koin.android.ext.android.get
import java.util.Calendar
import java.util.Date

class LicenseService2 : Service(), PurchasesUpdateListener, BillingSetupListener {
	private val logTag = "LicenseService"

	private lateinit var billingClient: BillingClient
	lateinit var settings : Preferences

	/**
	 * Discount name carried by the starting intent, or empty when the intent has no such extra;
	 * showNotification reads it to decide which shown flag to clear.
	 */
	private lateinit var flagDiscountOfIntent: String;
	/**
	 * Action of the latest start intent; onLicenseResult acts only when it equals one of the two
	 * action constants, and otherwise just stops the service.
	 */
	private var action: String = ""

	private val job = Job()
	private val scope = CoroutineScope(Dispatchers.Default + job)

	private val auth: Auth = get()

	/**
	 * Set as a side effect of getNextScheduleDate and then copied into the alarm intent; when no
	 * discount applies it is not reassigned, so it stays empty or keeps an earlier value.
	 */
	private var discountFlag = ""

	companion object {
		private const val refreshAction = "ACTION_REFRESH_SCHEDULE";
		private const val showNotificationAction = "ACTION_SHOW_NOTIFICATION";
		private const val discountExtraKey = "EXTRA_DISCOUNT";
		private const val discountOne = "DISCOUNT_ONE";
		private const val discountTwo = "DISCOUNT_TWO";
		private const val discountThree = "DISCOUNT_THREE";

		/**
		 * Starts the service with the refresh action, so the alarm is recomputed once billing
		 * setup has finished.
		 */
		fun start(context: Context) {
			val intent = Intent(context, LicenseService2::class.java)

			intent.action = refreshAction

			context.startService(intent)
		}
	}

	private fun buildNotification(): Notification {
		val id = NotificationChannels.channelId(applicationContext)
		val b = NotificationCompat.Builder(applicationContext, id)

		b.setAutoCancel(true).setOngoing(true)

		val main = Intent(applicationContext, LicenseActivity::class.java)
		main.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP

		// Request code 0 with FLAG_UPDATE_CURRENT reuses any existing pending intent for this
		// activity and updates it in place.
		val main_pe = PendingIntent.getActivity(applicationContext, 0, main, PendingIntentFlags.withFlags(PendingIntent.FLAG_UPDATE_CURRENT))

		b.setSmallIcon(R.drawable.ic_stat_monetization_on).setContentTitle(getString(R.string.title_sale_lite))
		b.setContentText(getString(R.string.txt_Sale_lite)).setContentIntent(main_pe)

		return b.build()
	}

	/**
	 * An active second discount wins over an active third, and both mean notify now; otherwise the
	 * first future end time is used, second before third. Example: with no active discount and a
	 * second-discount end time one hour ahead, it returns that time and sets the flag to the
	 * second discount.
	 */
	private fun getNextScheduleDate(): Date? {
		if(BillingHelper.isDiscountTwoActive(applicationContext)) {
			discountFlag = discountTwo
			return Calendar.getInstance().time // показываем 2ую скидку сразу
		} else if(BillingHelper.isDiscountThreeActive(applicationContext)) {
			discountFlag = discountThree
			return Calendar.getInstance().time // показываем 3ю скидку сразу
		}
		var discountTwoEndTime = BillingHelper.getDiscountTwoEndTime(applicationContext)
		if (discountTwoEndTime > Calendar.getInstance().timeInMillis) {
			discountFlag = discountTwo
			return Date(discountTwoEndTime)
		}
		var discountThreeEndTime = BillingHelper.getDiscountThreeEndTime(applicationContext)
		if (discountThreeEndTime > Calendar.getInstance().timeInMillis) {
			discountFlag = discountThree
			return Date(discountThreeEndTime)
		}
		return null // нет скидок, не планируем уведомление
	}

	private fun scheduleRefresh(offVersion: Boolean) {
		val am = getSystemService(Context.ALARM_SERVICE) as AlarmManager

		val i = Intent(applicationContext, LicenseService2::class.java)
		i.action = showNotificationAction
		// Must run before putExtra, because the extra is read from discountFlag, which this call
		// sets.
		val whenToSchedule = getNextScheduleDate()
		i.putExtra(discountExtraKey,discountFlag)
		val pi = PendingIntent.getService(applicationContext, 0, i, PendingIntentFlags.withFlags(PendingIntent.FLAG_CANCEL_CURRENT))

		// AlarmManager matches pending intents by intent equality, which ignores extras, so the
		// old alarm is removed whatever discount it carried; cancelling first means every early
		// return below leaves no alarm, licensed users included.
		am.cancel(pi)

		if (offVersion) { // full version
			return
		}

		// A discount whose shown flag is false is skipped; showNotification clears that flag, so
		// after one notification that discount is not scheduled again until the flag becomes true.
		if (discountFlag == discountOne && !settings.isDiscountOneShown) { // 1ая скидка не была показана
			return
		}
		if (discountFlag == discountTwo && !settings.isDiscountTwoShown) { // 2ая скидка не была показана
			return
		}
		if (discountFlag == discountThree && !settings.isDiscountThreeShown) { // 3ая скидка не была показана
			return
		}
		if (whenToSchedule == null) { // нет скидок, не планируем уведомление
			return
		}

		try {
			// RTC_WAKEUP fires at wall-clock time even while the device sleeps; if setExact throws
			// SecurityException, only a log entry remains and no alarm is set.
			am.setExact(AlarmManager.RTC_WAKEUP, whenToSchedule.time, pi)
		} catch (e: SecurityException) {
			Log.e(logTag, e.message, e)
		}
	}

	private fun showNotification() {
		val nm = xv.a_2.a(this)
		val n = buildNotification()

		// Posted under the fixed id 10 before the matching shown flag is cleared.
		nm.notify(10, n)

		// Clears only the flag named in the alarm's extra; an empty or unknown value leaves every
		// flag unchanged.
		if (flagDiscountOfIntent == discountOne) {
			settings.isDiscountOneShown = false
		} else if(flagDiscountOfIntent == discountTwo) {
			settings.isDiscountTwoShown = false
		} else if(flagDiscountOfIntent == discountThree) {
			settings.isDiscountThreeShown = false
		}
	}

	override fun onBind(intent: Intent): IBinder? {
		return null
	}

	override fun onCreate() {
		super.onCreate()

		settings = Preferences(applicationContext)

		// Initialised before the connection starts, because the setup callback queries purchases
		// through BillingHelper.
		BillingHelper.initialize(applicationContext, auth)

		billingClient = BillingClient.newBuilder(this)
			.setListener(this)
			.enablePendingPurchases()
			.build()

		// The result of the connection arrives in onBillingSetupFinished.
		billingClient.startConnection(this)
	}

	override fun onDestroy() {
		super.onDestroy()

		billingClient.endConnection()
	}

	override fun onStartCommand(i: Intent?, flags: Int, startId: Int): Int {
		val flags = super.onStartCommand(i, flags, startId)

		// A null intent skips the update, so action and flagDiscountOfIntent keep their earlier
		// values.
		if (i == null) {
			return flags
		}

		action = i.action!!
		flagDiscountOfIntent = i.getStringExtra(discountExtraKey) ?: ""

		return flags
	}

	override fun onLicenseRefresh() {
		onLicenseResult()
	}

	fun onLicenseResult() {
		// Only the refresh path uses this value, to decide whether an alarm may be set.
		val offVersion = AppHolder.isLicensed()

		if (action == refreshAction) {
			scheduleRefresh(offVersion)
		}

		if (action == showNotificationAction) {
			showNotification()
		}

		// Runs after either branch, so each refresh or show request ends the service.
		stopService(Intent(applicationContext, LicenseService2::class.java))
	}

	override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
		onLicenseResult()
	}

	override fun onBillingSetupFinished(billingResult: BillingResult) {
		// Runs on Dispatchers.Default, off the main thread; a failed setup still reaches
		// onLicenseResult, only without querying purchases.
		scope.launch {
			if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
				Log.d("UPDATE_BILLING_VERSION", "START LicenseHelper.queryPurchases(billingClient) LicenseService")
				BillingHelper.queryPurchases(billingClient)
				Log.d("UPDATE_BILLING_VERSION", "END LicenseHelper.queryPurchases(billingClient) LicenseService")
			}

			Log.d("UPDATE_BILLING_VERSION", "START onLicenseResult LicenseService")
			onLicenseResult()
			Log.d("UPDATE_BILLING_VERSION", "END onLicenseResult LicenseService")
		}
	}
}
