/*
 * Fetches license values from a Firestore document, stores them in the app preferences, and then
 * stops the service. Each start command runs checkLicense. Without a network connection, it posts
 * a notification that the user cannot dismiss, asking for connectivity. With a connection, it
 * first cancels that notification. It then reads the "reclib" document of the "license" collection
 * and copies its SERIAL_LIB and KEY_LIB fields into the license settings. Only the Firestore
 * completion listener calls stopService, and it does so whatever the fetch outcome. The
 * notification id is shared with the nested canceller so the same notification can be posted and
 * removed.
 */
package com.PelvoVia.General.Service.deprecated;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import compat.PendingIntentFlags;

import com.ElmeRen.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.FirebaseFirestore;

import notification.NotificationManagers;

import prefs.AppPrefs;

import app.utils.DependencyProvider;
import util.NetworkUtils;

public final class CheckingRecLicenseService extends Service {

	/**
	 * Used by both showNetworkNotification and NotificationCanceller, so a cancel removes exactly
	 * the notification posted here.
	 */
	private static final int NOTIFY_NEED_NETWORK_ID = 68912261;

	/**
	 * Lets callers cancel the need-network notification through Companion without a service
	 * instance; the private constructor keeps Companion as the only instance.
	 */
	public static final class NotificationCanceller {

		public void cancelNotification(Context context) {
			// "notification" is the value of Context.NOTIFICATION_SERVICE.
			NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
			notificationManager.cancel(NOTIFY_NEED_NETWORK_ID);
		}

		private NotificationCanceller() { }
	}

	public static final NotificationCanceller Companion = new NotificationCanceller();

	private final FirebaseCrashlytics crashlytics;

	public FirebaseFirestore db;

	public CheckingRecLicenseService() {
		FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
		this.crashlytics = crashlytics;
	}

	private final void showNetworkNotification() {
		Intent action = getPackageManager().getLaunchIntentForPackage(getPackageName());
		// Request code 0 with FLAG_UPDATE_CURRENT makes repeated posts reuse and refresh one
		// PendingIntent that opens the app's launch activity.
		PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, action, PendingIntentFlags.get(PendingIntent.FLAG_UPDATE_CURRENT));

		DependencyProvider provider = DependencyProvider.INSTANCE;
		Context applicationContext = getApplicationContext();
		String CHANNEL_NAME = provider.getChannelId(applicationContext);

		NotificationCompat.Builder notifyBuilder = new NotificationCompat.Builder(this, CHANNEL_NAME);
		NotificationCompat.Builder mBuilder = notifyBuilder
			.setSmallIcon(R.drawable.ic_notify_licence)
			.setContentTitle(getString(R.string.notify_title_need_network))
			.setContentText(getString(R.string.notify_msg_need_network))
			.setContentIntent(pendingIntent);

		Notification notification = mBuilder.build();

		// Ongoing and no-clear flags keep the user from swiping the notification away;
		// cancelNotification removes it once a later check finds the network.
		notification.flags |= Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;

		NotificationManagers.get(this).notify(NOTIFY_NEED_NETWORK_ID, notification);
	}

	private final void checkLicense() {
		AppPrefs settings = new AppPrefs(getApplicationContext());
		crashlytics.log("start get license");

		if(!NetworkUtils.isNetworkAvailable(this)) {
			showNetworkNotification();
		} else {

			Companion.cancelNotification(this);

			FirebaseFirestore firestore = FirebaseFirestore.getInstance();
			setDb(firestore);

			// The fetch is asynchronous, so onStartCommand returns before the listener runs and
			// before any license value is written.
			getDb().collection("license").document("reclib").get().addOnCompleteListener(
				task -> {
					crashlytics.log("isSuccessful " + task.isSuccessful());
					// only whether the license values are present is logged, never the values
					crashlytics.log("before activate (s) " + (settings.getLicense().getSerialLib() != null));
					crashlytics.log("before activate (k) " + (settings.getLicense().getKeyLib() != null));

					if (task.isSuccessful()) {
						// A null result is reported to Crashlytics as "No such document" and
						// leaves the stored license values unchanged.
						if (task.getResult() != null) {
							settings.getLicense().setSerialLib(task.getResult().getLong("SERIAL_LIB"));
							settings.getLicense().setKeyLib(task.getResult().getString("KEY_LIB"));
						} else {
							FirebaseCrashlytics.getInstance().recordException(new Throwable("No such document"));
						}
					} else {
						crashlytics.recordException(new Throwable(task.getException()));
					}

					// Stops the service from inside the listener, after the license values are
					// written or the failure is recorded.
					stopService(new Intent(getApplicationContext(), CheckingRecLicenseService.class));
				}
			);
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null makes this a started-only service that cannot be bound.
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		checkLicense();
		return super.onStartCommand(intent, flags, startId);
	}

	public final FirebaseFirestore getDb() {
		return db;
	}

	public final void setDb(FirebaseFirestore firebaseFirestore) {
		this.db = firebaseFirestore;
	}
}
