/*
 * Runs the license check under WorkManager. doWork first checks the network. Without a connection
 * it posts a notification the user cannot dismiss and returns failure. With a connection it
 * cancels that notification, starts an asynchronous Firestore read of license/reclib, and returns
 * success at once. onLicenseFetched later writes SERIAL_LIB and KEY_LIB into the license
 * preferences and logs the outcome to Crashlytics and logcat. The notification id matches the one
 * in CheckingRecLicenseService, so either class's canceller clears a notification posted by the
 * other.
 */
package com.PelvoVia.General.workers;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import compat.PendingIntentFlags;

import com.ElmeRen.R;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import notification.NotificationManagers;

import prefs.AppPrefs;

import app.utils.DependencyProvider;
import util.NetworkUtils;

public final class CheckingRecLicenseWorker extends Worker {

	/**
	 * Same value as in CheckingRecLicenseService, so both classes post and cancel one shared
	 * notification.
	 */
	private static final int NOTIFY_NEED_NETWORK_ID = 68912261;

	/**
	 * Lets callers cancel the need-network notification through Companion without a worker
	 * instance; the private constructor keeps Companion as the only instance.
	 */
	public static final class NotificationCanceller {

		public void cancelNotification(Context context) {
			NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
			notificationManager.cancel(NOTIFY_NEED_NETWORK_ID);
		}

		private NotificationCanceller() { }
	}

	public static final NotificationCanceller Companion = new NotificationCanceller();

	public FirebaseFirestore db;
	/**
	 * Logcat tag; it is also passed to onLicenseFetched through the worker reference.
	 */
	private final String tag = CheckingRecLicenseWorker.class.getSimpleName();
	private final FirebaseCrashlytics crashlytics;

	public CheckingRecLicenseWorker(Context context, WorkerParameters workerParameters) {
		super(context, workerParameters);

		FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
		this.crashlytics = crashlytics;
	}

	/**
	 * Static, so the worker's tag and crashlytics are reached through the explicit worker
	 * argument; it runs when the Firestore task completes, after doWork has already returned.
	 */
	private static final void onLicenseFetched(CheckingRecLicenseWorker worker, AppPrefs settings, Task task) {
		Log.d(worker.tag, "isSuccessful " + task.isSuccessful());
		worker.crashlytics.log("isSuccessful " + task.isSuccessful());
		// only whether the license values are present is logged, never the values
		worker.crashlytics.log("before activate (s) " + (settings.getLicense().getSerialLib() != null));
		worker.crashlytics.log("before activate (k) " + (settings.getLicense().getKeyLib() != null));

		if (task.isSuccessful()) {
			// A successful get of an absent document still gives a non-null snapshot, so exists()
			// is what separates that case, which is reported as "No such document" and leaves
			// stored values unchanged.
			if (task.getResult() != null && ((DocumentSnapshot) task.getResult()).exists()) {
				settings.getLicense().setSerialLib(((DocumentSnapshot) task.getResult()).getLong("SERIAL_LIB"));
				settings.getLicense().setKeyLib(((DocumentSnapshot) task.getResult()).getString("KEY_LIB"));
			} else {
				worker.crashlytics.recordException(new Throwable("No such document"));
				Log.d(worker.tag, "No such document");
			}
		} else {
			// Wraps the task's exception so Crashlytics records it as a non-fatal error.
			worker.crashlytics.recordException(new Throwable(task.getException()));
			Log.d(worker.tag, String.valueOf(task.getException()));
		}
	}

	private final void showNetworkNotification() {
		Intent action = getApplicationContext().getPackageManager().getLaunchIntentForPackage(getApplicationContext().getPackageName());
		// Request code 0 with FLAG_UPDATE_CURRENT makes repeated posts reuse and refresh one
		// PendingIntent that opens the app's launch activity.
		PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, action, PendingIntentFlags.get(PendingIntent.FLAG_UPDATE_CURRENT));

		Context context = getApplicationContext();
		DependencyProvider provider = DependencyProvider.INSTANCE;
		Context applicationContext = getApplicationContext();
		String CHANNEL_NAME = provider.getChannelId(applicationContext);

		NotificationCompat.Builder notifyBuilder = new NotificationCompat.Builder(context, CHANNEL_NAME);
		NotificationCompat.Builder mBuilder = notifyBuilder
			.setSmallIcon(R.drawable.ic_notify_licence)
			.setContentTitle(getApplicationContext().getString(R.string.notify_title_need_network))
			.setContentText(getApplicationContext().getString(R.string.notify_msg_need_network))
			.setContentIntent(pendingIntent);

		Notification notification = mBuilder.build();

		// Ongoing and no-clear flags keep the notification on screen until a later run with
		// network cancels it.
		notification.flags |= Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;

		Context applicationContext2 = getApplicationContext();
		NotificationManagers.get(applicationContext2).notify(NOTIFY_NEED_NETWORK_ID, notification);
	}

	@Override
	public ListenableWorker.Result doWork() {

		Log.d(tag, "doWork start");
		AppPrefs settings = new AppPrefs(getApplicationContext());
		crashlytics.log("start get license");

		if(!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
			showNetworkNotification();
			// Result.failure() marks this run as failed, and WorkManager does not retry it.
			ListenableWorker.Result failure = ListenableWorker.Result.failure();
			return failure;
		} else {
			// Clears any need-network notification left by an earlier run, from this worker or
			// from the service.
			Companion.cancelNotification(getApplicationContext());

			FirebaseFirestore firestore = FirebaseFirestore.getInstance();
			setDb(firestore);

			// The lambda captures this run's settings instance, which the callback later uses to
			// store the fetched values.
			getDb().collection("license").document("reclib").get().addOnCompleteListener(
				task -> onLicenseFetched(this, settings, task)
			);

			Log.d(tag, "doWork stop");
			// Success only means the fetch was started; the license values may not be written yet
			// when WorkManager sees this result.
			ListenableWorker.Result success = ListenableWorker.Result.success();
			return success;
		}
	}

	/**
	 * Null until doWork sets it on the networked path.
	 */
	public final FirebaseFirestore getDb() {
		return db;
	}

	public final void setDb(FirebaseFirestore firebaseFirestore) {
		this.db = firebaseFirestore;
	}
}
