/*
 * Synchronises call recordings, voice notes and app settings with Google Drive, one queued intent
 * at a time on the IntentService worker thread. The static starters put a sync type code (1
 * forced, 2 background, 3 restore) and flags into an intent. onHandleIntent checks the account,
 * network and settings and connects to Drive. It then runs settings sync, resets per-record cloud
 * state, and syncs call records and then voice records. Each record pass first, on restore only,
 * walks Drive folders to pull cloud records into the database. It then walks database rows chosen
 * by buildCallWhere or buildVoiceWhere to upload, download or trash each record. Folder ids,
 * progress counters, skippedTitles and the authFailed and networkError flags live in fields shared
 * by these methods and are reset per intent, while the static syncCancelled flag lets another
 * component stop the loops between items.
 */
package com.PelvoVia.General.Service;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.ElmeRen.R;
import com.PelvoVia.General.Const;
import com.PelvoVia.General.Providers.CallRecordFileProvider;
import com.PelvoVia.General.Providers.CallRecordProvider;
import com.PelvoVia.General.Providers.CallRecordTagProvider;
import com.PelvoVia.General.Providers.CloudAccountProvider;
import com.PelvoVia.General.Providers.VoiceRecordFileProvider;
import com.PelvoVia.General.Providers.VoiceRecordProvider;
import com.PelvoVia.General.Providers.VoiceRecordTagProvider;
import com.PelvoVia.General.Receiver.CloudReceiver;
import com.PelvoVia.General.Settings;
import com.PelvoVia.General.app.AppConfig;
import com.PelvoVia.General.utils.AppUtils;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.api.client.googleapis.auth.oauth2.GoogleCredential;
import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.client.googleapis.media.MediaHttpDownloader;
import com.google.api.client.googleapis.media.MediaHttpUploader;
import com.google.api.client.googleapis.media.MediaHttpUploaderProgressListener;
import com.google.api.client.http.HttpResponseException;
import com.google.api.client.http.InputStreamContent;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.ChildList;
import com.google.api.services.drive.model.ChildReference;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;
import com.google.api.services.drive.model.ParentReference;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.a.c_2;
import org.xmlpull.v1.XmlPullParserException;

import app.data.db.model.call.CallRecordTable;
import app.data.db.model.common.DbHelper;
import app.data.db.model.tag.VoiceTagTable;
import app.data.db.model.voice.VoiceRecordTable;

//<editor-fold desc="Описание">
/**
 * Синхронизация записей разговоров, голосовых заметок и настроек с Google Drive.
 */
//</editor-fold>

public class SyncGoogleDriveIService extends IntentService
        implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, MediaHttpUploaderProgressListener {

	/**
	 * The single action onHandleIntent acts on. An intent with an empty action returns at once,
	 * and an intent with any other action is passed through without work.
	 */
	private static final String ACTION_SYNC = "com.PelvoVia.General.Service.action.SYNC";

	//<editor-fold desc="Константы">
	private static final String EXTRA_TYPE_SYNC = "com.PelvoVia.General.Service.extra.TYPE_SYNC";
	/**
	 * Only adds a Favorite = 1 clause to the type 2 filters. startCloudSync sets it to false, and
	 * an intent without it also reads as false.
	 */
	private static final String EXTRA_SYNC_ONLY_FAVORITE = "com.PelvoVia.General.Service.extra.SYNC_ONLY_FAVORITE";
	/**
	 * Read only by the type 3 filters; when false, buildCallWhere and buildVoiceWhere return an
	 * empty condition for type 3.
	 */
	private static final String EXTRA_SYNC_ONLY_SYNC = "com.PelvoVia.General.Service.extra.SYNC_ONLY_SYNC";
	/**
	 * Gates the call record pass together with availableSyncCR; an intent without this extra skips
	 * call records because getBooleanExtra defaults to false.
	 */
	private static final String EXTRA_SYNC_CR = "com.PelvoVia.General.Service.extra.SYNC_CR";
	/**
	 * Gates the voice record pass together with availableSyncVR, with the same false default when
	 * the extra is absent.
	 */
	private static final String EXTRA_SYNC_VR = "com.PelvoVia.General.Service.extra.SYNC_VR";
	/**
	 * Settings sync needs both this extra and needSyncSettings. startFullSync does not set it, so
	 * its type 1 intents skip settings.
	 */
	private static final String EXTRA_SYNC_SETTINGS = "com.PelvoVia.General.Service.extra.SYNC_SETTINGS";
	/**
	 * Passed to syncSettings as onlyImport. When it is true and a settings file exists in Drive,
	 * the file is read into local settings instead of being uploaded.
	 */
	private static final String EXTRA_SYNC_SETTINGS_IMPORT = "com.PelvoVia.General.Service.extra.SYNC_SETTINGS_IMPORT";
	//</editor-fold>

	private static volatile boolean serviceRunning = false;
	/**
	 * Static and volatile so cancelSync, called from another thread, is seen by the sync loops,
	 * which check it before each item. It is cleared in onCreate and onDestroy, so a cancel made
	 * while no service instance exists has no effect on the next run.
	 */
	static volatile boolean syncCancelled = false;                        // Истина когда надо отменить синхронизацию

	//<editor-fold desc="Свойства">
	private Intent lastIntent;
	/**
	 * Holds the stream downloadFile is writing into, so the download progress code and
	 * clearDownloadStream can reach it while a download runs.
	 */
	OutputStream downloadStream;
	/**
	 * Holds the upload content of the current insertFile call; clearUploadContent resets it to
	 * null.
	 */
	InputStreamContent uploadContent;
	private boolean showNotification;
	/**
	 * Created in onCreate and given the progress and status runnables once a sync has connected to
	 * Drive.
	 */
	com.d.a.a.a_2 progressHandler;
	NotificationCompat.Builder notificationBuilder;
	NotificationManager notificationManager;
	private Settings settings;
	/**
	 * Drive id of the top folder, used as parent for the Call records, Voice records and Settings
	 * folders. The id is also stored through settings so later runs can find the folder by id
	 * before searching by title.
	 */
	private String rootFolderId;
	/**
	 * Cached id of the call records folder; it is the parent searched for the Incoming and
	 * Outgoing folders.
	 */
	private String callRecordsFolderId;
	private String voiceRecordsFolderId;
	/**
	 * Incoming and outgoing folder ids; syncCallRecords picks one by the record's direction to
	 * place its date folder.
	 */
	private String incomingFolderId;
	private String outgoingFolderId;
	/**
	 * Id of the Settings folder, also persisted through settings after each lookup.
	 */
	private String settingsFolderId;
	private Drive driveService;
	/**
	 * _id of the first cloud account row read in onHandleIntent. It is written into the
	 * Fk_id_cloud filters and into every sync status row this run creates or updates.
	 */
	private int syncAccountId;
	String currentFileName = "";
	/**
	 * Totals and progress of the current phase, read through getSyncProgress. Both are set to zero
	 * before settings, call records and voice records, so the percentage restarts with each phase.
	 */
	volatile int fileCount = 0;
	volatile int processedCount = 0;
	private volatile int retryCount = 0;
	private volatile int stopCount = 0;
	/**
	 * Notification id passed to startForeground for the progress notification.
	 */
	int notificationId = 8;
	String syncTitle = "";
	String syncCountText = "";
	/**
	 * Parses and writes CaseDateModified and sync timestamps. onCreate sets it to UTC so these
	 * stamps can be compared with Drive's modified times, which are absolute milliseconds.
	 */
	private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**
	 * Formats record dates into the names of per-day folders in Drive. It keeps the device time
	 * zone, unlike dateTimeFormat.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	private String accountEmail = "";
	/**
	 * Set by handleHttpError on a 401 response. Like networkError, it stops every sync loop at its
	 * next check and keeps a restore marked as pending. Both flags are cleared at the start of
	 * each sync intent.
	 */
	private boolean authFailed = false;
	private boolean networkError = false;
	/**
	 * Media titles already handled in this intent. The restore pass fills it so the database pass
	 * that follows skips the same records, and the database pass adds each synced name so it is
	 * not processed twice. It is cleared at the start of each sync intent.
	 */
	private ArrayList<String> skippedTitles = new ArrayList<>();
	c_2 log = org.a.d.a("SyncGoogleDriveIService");
	/**
	 * Runnables built on this service and handed to progressHandler in onHandleIntent.
	 */
	private Runnable progressUpdater = new ProgressNotifier(this);
	private Runnable statusUpdater = new StatusNotifier(this);
	//</editor-fold>

	static InputStreamContent clearUploadContent(SyncGoogleDriveIService service, InputStreamContent content) {
		// Static so code outside the instance can reset the field; the content argument is not
		// read, and the return value is always null.
		service.uploadContent = null;
		return null;
	}

	/**
	 * Counterpart for the download stream: nulls downloadStream and returns null without reading
	 * the stream argument.
	 */
	static OutputStream clearDownloadStream(SyncGoogleDriveIService service, OutputStream stream) {
		service.downloadStream = null;
		return null;
	}

	/**
	 * Hands the total and the processed count to AppUtils.percent. Because both counters restart
	 * per phase, the result describes only the phase that is running.
	 */
	static int getSyncProgress(SyncGoogleDriveIService service) {
		return AppUtils.percent(service.fileCount, service.processedCount);
	}

	/**
	 * The string names the worker thread IntentService creates; every intent runs on that single
	 * thread in arrival order.
	 */
	public SyncGoogleDriveIService() {
		super("SyncGoogleDriveIService");
		log.d("Выполнился конструктор");
	}

	//<editor-fold desc="Публичные методы">

	//<editor-fold desc="Запуск фоновой синхронизации - startCloudSync(Context)">
	/**
	 * Запуск фоновой синхронизации
	 *
	 * @param context Контекст
	 * @return true - если есть учетная запись облака и синхронизация запущена
	 * @see #onHandleIntent(Intent)
	 */
	public static boolean startCloudSync(Context context) {
		// Reports false when no cloud account row is counted, so callers can tell that no service
		// was started.
		boolean result = false;

		// Starts the service only when the account query counts at least one row; onHandleIntent
		// would otherwise find no e-mail and do nothing.
		if (DbHelper.getCount(CloudAccountProvider.query(context, 1), "_id", true, true) > 0) {
			Intent intent = new Intent(context, SyncGoogleDriveIService.class);
			intent.setAction(ACTION_SYNC);
			// Type 2 is background sync of call records, voice records and settings; a false
			// favourite flag keeps every matching record, not only favourites.
			intent.putExtra(EXTRA_TYPE_SYNC, 2);
			intent.putExtra(EXTRA_SYNC_CR, true);
			intent.putExtra(EXTRA_SYNC_ONLY_FAVORITE, false);
			intent.putExtra(EXTRA_SYNC_VR, true);
			intent.putExtra(EXTRA_SYNC_SETTINGS, true);
			context.startService(intent);
			result = true;
		}

		return result;
	}
	//</editor-fold>

	//<editor-fold desc="startFullSync(Context)">
	/**
	 * Запуск синхронизации записей, помеченных для принудительной синхронизации.
	 *
	 * @param context Контекст
	 * @see #onHandleIntent(Intent)
	 */
	public static void startFullSync(Context context) {
		// Type 1 syncs only rows flagged ForcedSync for the current account. No settings extra is
		// added and nothing is returned, so the caller cannot tell whether a service was started.
		if (DbHelper.getCount(CloudAccountProvider.query(context, 1), "_id", true, true) > 0) {
			Intent intent = new Intent(context, SyncGoogleDriveIService.class);
			intent.setAction(ACTION_SYNC);
			intent.putExtra(EXTRA_TYPE_SYNC, 1);
			intent.putExtra(EXTRA_SYNC_CR, true);
			intent.putExtra(EXTRA_SYNC_VR, true);
			context.startService(intent);
		}
	}
	//</editor-fold>

	//<editor-fold desc="Восстановление из облака - startSettingsSync(Context, boolean, boolean)">
	/**
	 * Запуск восстановления данных из облака вместе с синхронизацией настроек
	 *
	 * @param onlySync      Если true то отбираются только записи, которые нужно синхронизировать
	 * @param settingImport Если true то импортировать настройки из облака
	 * @return true - если есть учетная запись облака и синхронизация запущена
	 * @see #onHandleIntent(Intent)
	 */
	public static boolean startSettingsSync(Context context, boolean onlySync, boolean settingImport) {
		// Starts from true and turns false only when no account row exists. This mirrors
		// startCloudSync with the test inverted.
		boolean result = true;

		if (DbHelper.getCount(CloudAccountProvider.query(context, 1), "_id", true, true) <= 0) {
			result = false;
		} else {
			Intent intent = new Intent(context, SyncGoogleDriveIService.class);
			intent.setAction(ACTION_SYNC);
			// Type 3 is restore. onHandleIntent runs it only while settings report a pending
			// restore and, when Wi-Fi-only sync is set, only on Wi-Fi.
			intent.putExtra(EXTRA_TYPE_SYNC, 3);
			intent.putExtra(EXTRA_SYNC_CR, true);
			intent.putExtra(EXTRA_SYNC_ONLY_SYNC, onlySync);
			intent.putExtra(EXTRA_SYNC_VR, true);
			intent.putExtra(EXTRA_SYNC_SETTINGS, true);
			intent.putExtra(EXTRA_SYNC_SETTINGS_IMPORT, settingImport);
			context.startService(intent);
		}

		return result;
	}
	//</editor-fold>

	public static boolean isRunning() {
		// True from onCreate until onDestroy, which for an IntentService covers every queued
		// intent, not just the one being handled.
		return serviceRunning;
	}

	public static void cancelSync() {
		// Only sets the flag; an upload or download already under way finishes, and the loop stops
		// before its next item.
		syncCancelled = true;
	}
	//</editor-fold>

	//<editor-fold desc="Создание сервиса">
	@Override
	public void onCreate() {
		// The running state is set and broadcast before super.onCreate, so listeners learn of the
		// sync as early as possible; onDestroy broadcasts the opposite value.
		serviceRunning = true;
		broadcastSyncState();

		// Clears any cancel left from a previous run so a new service instance does not stop
		// immediately.
		syncCancelled = false;

		super.onCreate();

		// UTC here makes parsed CaseDateModified values and written sync stamps absolute times,
		// comparable with Drive modified dates.
		dateTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
		syncTitle = getString(R.string.notify_msg_DataSyncCloud);
		syncCountText = getString(R.string.notify_msg_DataSyncCloudCount);
		// The notification manager, progress handler and settings are created once per service
		// instance and reused by every intent it handles.
		notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
		progressHandler = new com.d.a.a.a_2();
		settings = new Settings(getApplicationContext());
		log.d("Выполнился onCreate");
	}
	//</editor-fold>

	//<editor-fold desc="Обработчик событий onHandleIntent(Intent)">
	/**
	 * @param intent Параметры работы
	 * @see #startCloudSync(Context)
	 */
	@Override
	protected void onHandleIntent(Intent intent) {
		// Runs each queued intent to completion on the worker thread. Nothing is reported back to
		// the caller; results reach other components only through database changes, broadcasts and
		// settings flags.
		log.d("");
		log.d("***** Начало onHandleIntent *****");
		// Kept so handleHttpError can queue the same intent again after a 401, when connectDrive
		// will fetch a fresh token.
		lastIntent = intent;
		if (intent != null) {
			final String action = intent.getAction();
			log.d(String.format("Действие: %s", action));
			if (TextUtils.isEmpty(action))
				return;

			if (ACTION_SYNC.equals(action)) {
				// Per-intent state is reset before the account lookup, so flags and skipped titles
				// from an earlier intent in the same service instance do not leak into this one.
				skippedTitles.clear();
				authFailed = false;
				networkError = false;
				accountEmail = "";
				Cursor cursor = null;
				try {
					// Only the first account row is used; if several rows exist, the others are
					// ignored in this run.
					cursor = CloudAccountProvider.query(getApplicationContext(), 1);
					// With no row, or a row without an e-mail, accountEmail stays empty and the
					// whole intent is skipped below.
					if (cursor != null && cursor.moveToFirst()) {
						syncAccountId = DbHelper.getInt(cursor, "_id");
						accountEmail = DbHelper.getString(cursor, "EMail");
					}
				} finally {
					if (cursor != null)
						cursor.close();
				}

				if (!TextUtils.isEmpty(accountEmail)) {
					// Without a network the intent ends quietly; a pending restore or settings
					// sync stays pending for the next run.
					if (!AppUtils.isNetworkAvailable(getApplicationContext())) {
						log.d("Нет подключения к интернету");
					} else {
						// A missing type reads as -1 and falls into the default branch of the
						// switch.
						final int typeSync = intent.getIntExtra(EXTRA_TYPE_SYNC, -1);
						final boolean onlyFavorite = intent.getBooleanExtra(EXTRA_SYNC_ONLY_FAVORITE, false);
						final boolean onlySync = intent.getBooleanExtra(EXTRA_SYNC_ONLY_SYNC, false);
						// All three parts start enabled, and each case below may switch them off.
						// canSync false skips the connection and every phase.
						boolean availableSyncCR = true;
						boolean availableSyncVR = true;
						boolean needSyncSettings = true;
						boolean canSync = true;
						switch (typeSync) {
							// Forced sync runs only when at least one call or voice row carries
							// ForcedSync = 1 for this account. Settings are not synced here
							// because startFullSync adds no settings extra.
							case 1: {
								int countCR = CallRecordTable.getCount(CallRecordProvider.query(getApplicationContext(),
										buildCallWhere(typeSync, onlySync, onlyFavorite), null), true, true);
								if (VoiceRecordTable.getCount(VoiceRecordProvider.query(getApplicationContext(),
										buildVoiceWhere(typeSync, onlySync, onlyFavorite), null), true, true) <= 0 && countCR <= 0)
									canSync = false;
								break;
							}
							case 2:
								// With Wi-Fi-only sync set and no Wi-Fi, background sync is
								// dropped entirely, settings included.
								if (settings.getGeneralSettings().getSyncGoogleDriveOnlyWiFi() && !AppUtils.isWifiConnected(getApplicationContext())) {
									canSync = false;
									break;
								}

								// Settings take part only while the settings-pending flag is set.
								// syncSettings clears the flag before uploading and sets it again
								// on failure.
								needSyncSettings = settings.isSettingsSyncPending();
								// Если автоматическая синхронизация отключена, синхронизируются только настройки
								if (!settings.getGeneralSettings().getAutoSyncGoogleDrive()) {
									if (!needSyncSettings) {
										canSync = false;
										break;
									}
									// Automatic sync is off but settings are pending, so only
									// settings are synced: the record passes are disabled and
									// their counts are not queried.
									availableSyncCR = false;
									availableSyncVR = false;
								}

								// Проверка что в локальном хранилище есть записи, которые нужно синхронизировать
								if (availableSyncCR && CallRecordTable.getCount(CallRecordProvider.query(getApplicationContext(),
										buildCallWhere(typeSync, onlySync, onlyFavorite), null), true, true) <= 0)
									availableSyncCR = false;

								// Each record type stays enabled only if its filter matches at
								// least one row. Example: 3 call rows and 0 voice rows leave only
								// the call pass enabled.
								if (availableSyncVR && VoiceRecordTable.getCount(VoiceRecordProvider.query(getApplicationContext(),
										buildVoiceWhere(typeSync, onlySync, onlyFavorite), null), true, true) <= 0)
									availableSyncVR = false;

								// Если нечего синхронизировать тогда выйти
								if (!availableSyncCR && !availableSyncVR && !needSyncSettings)
									canSync = false;
								break;
							case 3:
								// Reads as (Wi-Fi-only and no Wi-Fi) or no pending restore,
								// because && binds tighter than ||. With Wi-Fi-only off and no
								// pending restore, canSync becomes false.
								if (settings.getGeneralSettings().getSyncGoogleDriveOnlyWiFi() && !AppUtils.isWifiConnected(getApplicationContext())
										|| !settings.isCloudRestorePending())
									canSync = false;
								break;
							default:
								// For any other type code, sync runs only when automatic sync is
								// on; the check inside does not change canSync.
								if (!settings.getGeneralSettings().getAutoSyncGoogleDrive()) {
									if (settings.getGeneralSettings().getSyncGoogleDriveOnlyWiFi()
											&& AppUtils.isWifiConnected(getApplicationContext())) {
									}
									canSync = false;
								}
								break;
						}

						// connectDrive is given an empty old token, so each of its two attempts
						// asks GoogleAuthUtil for a token. It is reached only when canSync is
						// true, so no network call is made for skipped intents.
						if (canSync && connectDrive(accountEmail, "")) {
							// The notification setting is read only when a sync goes ahead. When
							// it is off, no notification is built and startForeground is not
							// called.
							showNotification = settings.getGeneralSettings().getShowNotifyGoogleDrive();
							if (showNotification) {
								// Создание уведомления
								int idNotify = notificationId;
								notificationBuilder = new NotificationCompat.Builder(getApplicationContext());
								// The content intent reopens the app's launch activity.
								// FLAG_ACTIVITY_SINGLE_TOP avoids stacking a second copy when that
								// activity is already on top.
								Intent notificationIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
								notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

								// The stop button broadcasts an action to CloudReceiver.
								// FLAG_CANCEL_CURRENT replaces any earlier pending intent with the
								// same request code.
								Intent stopIntent = new Intent(getApplicationContext(), CloudReceiver.class);
								stopIntent.setAction("com.PelvoVia.General.Receiver.action.SYNC_SERVICE_INTERRUPTED");
								PendingIntent stopPendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, stopIntent, PendingIntent.FLAG_CANCEL_CURRENT);

								PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

								// Notification action buttons are added only from Jelly Bean;
								// older versions get the notification without a stop button.
								if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
									notificationBuilder.addAction(R.drawable.ic_cloud_off_grey600_24dp,
											getString(R.string.notify_btn_label_StopSync),
											stopPendingIntent);

								int iconNotify;
								// From Lollipop a grey icon and the primary colour are used;
								// earlier versions use the white icon.
								if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
									iconNotify = R.drawable.ic_cloud_sync_grey600_24dp;
									notificationBuilder.setColor(getApplicationContext().getResources().getColor(R.color.clr_primary));
								} else
									iconNotify = R.drawable.ic_cloud_sync_white_24dp;

								notificationBuilder
										.setLargeIcon(BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.ic_stat_notify_rec_ok_large))
										.setSmallIcon(iconNotify)
										.setContentTitle(syncTitle)
										.setContentIntent(pendingIntent);
								// Starts as an indeterminate bar with maximum 100; the progress
								// runnable is given the chance to change it once files are
								// counted.
								notificationBuilder
										.setContentText(null)
										.setProgress(100, 0, true);

								// Running in the foreground with this notification keeps the
								// service visible while the sync runs. stopForeground(true) at the
								// end removes it.
								startForeground(idNotify, notificationBuilder.build());

								progressHandler.a(progressUpdater);
								progressHandler.a(progressUpdater, 100L);
							}
							// The status runnable is scheduled whether or not a notification was
							// created.
							progressHandler.a(statusUpdater, 100L);

							// The root folder must be resolved first because the settings and
							// record phases use rootFolderId as parent. If this fails,
							// rootFolderId keeps whatever this instance held, and an empty parent
							// id makes later folder lookups search the whole Drive.
							ensureRootFolder();

							// Settings go before records, with counters cleared so progress shows
							// only the settings file.
							if (needSyncSettings && intent.getBooleanExtra(EXTRA_SYNC_SETTINGS, false)) {
								processedCount = 0;
								fileCount = 0;
								currentFileName = "";
								syncSettings(intent.getBooleanExtra(EXTRA_SYNC_SETTINGS_IMPORT, false));
							}

							// Подготовка. Привязываем все записи к текущей учетной записи облака
							resetCallRecordsStatus(getApplicationContext(), syncAccountId);
							// Both resets run before the record passes whether or not those passes
							// are enabled. They rewrite the cloud state of every call and voice
							// row with this account's id.
							resetVoiceRecordsStatus(getApplicationContext(), syncAccountId);

							// Counters cleared for the call pass; the voice pass clears them again
							// itself, and syncCallRecords and syncVoiceRecords set fileCount from
							// their own cursors.
							processedCount = 0;
							fileCount = 0;
							// Each pass needs both the availability found above and the intent's
							// flag for that record type.
							if (availableSyncCR && intent.getBooleanExtra(EXTRA_SYNC_CR, false)) {
								currentFileName = "";
								syncCallRecords(typeSync, onlyFavorite, onlySync);
							}

							if (availableSyncVR && intent.getBooleanExtra(EXTRA_SYNC_VR, false)) {
								processedCount = 0;
								fileCount = 0;
								currentFileName = "";
								syncVoiceRecords(typeSync, onlyFavorite, onlySync);
							}

							// Если не прошла авторизация или пропала сеть, тогда не снимаем отметку о восстановлении
							if (typeSync == 3 && !authFailed && !networkError) {
								// The restore flag is cleared only when no 401 and no lost network
								// were recorded, so an interrupted restore runs again on the next
								// type 3 intent.
								settings.setCloudRestorePending(false);
							}

							// Also called when no notification was shown; stopForeground(true)
							// then has nothing to remove.
							stopForeground(true);
						}
					}
				}
			}
		}
		log.d("***** Окончание onHandleIntent *****");
	}
	//</editor-fold>

	//<editor-fold desc="Уничтожение сервиса - onDestroy()">
	@Override
	public void onDestroy() {
		// Both flags are reset and the stopped state is broadcast before super.onDestroy. This
		// runs once the queue is empty, not after each intent.
		syncCancelled = false;
		serviceRunning = false;
		broadcastSyncState();

		log.d("Выполнился onDestroy");

		super.onDestroy();
	}
	//</editor-fold>

	//<editor-fold desc="IGoogleApi">

	@Override
	public void onConnected(Bundle bundle) {
	}

	@Override
	public void onConnectionSuspended(int i) {
	}

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {
		if (!connectionResult.hasResolution()) {
		}
	}

	/**
	 * Upload progress is tracked by the UploadProgressListener set in insertFile, not by this
	 * method.
	 */
	@Override
	public void progressChanged(MediaHttpUploader uploader) {
	}
	//</editor-fold>

	//<editor-fold desc="Методы работы с GoogleDrive">

	//<editor-fold desc="Подключение к GoogleDrive - connectDrive(String, String)">
	/**
	 * Подключение к GoogleDrive.<br>
	 * Делается две попытки: со старым токеном (если он задан) и с новым токеном.
	 *
	 * @param account  Имя учетной записи
	 * @param oldToken Старый токен
	 * @return true - если подключились, иначе false
	 */
	private boolean connectDrive(String account, String oldToken) {
		// Two attempts at most. With oldToken "abc", attempt one uses "abc" and attempt two
		// fetches a new token. With an empty oldToken, both attempts fetch a token.
		for (int i = 0; i < 2; i++) {
			log.d(String.format("Попытка подключения №%s", i + 1));
			String token;

			// Получение токена для подключения к GDrive
			if (!TextUtils.isEmpty(oldToken) && i != 1) {
				// The stored token is used only on the first attempt, and only if it is non-empty.
				log.d("Взяли старый токен");
				token = oldToken;
			} else {
				try {
					// The oauth2: prefix and the Drive scope ask for full Drive access for the
					// account.
					token = GoogleAuthUtil.getToken(getApplicationContext(), account, "oauth2:https://www.googleapis.com/auth/drive");
					// Сохранить новый токен
					ContentValues values = new ContentValues();
					// The new token is written to the account row identified by syncAccountId,
					// which onHandleIntent sets before connecting.
					DbHelper.put(values, "Token", token);
					// A failure to get a token returns false at once without a second attempt.
					// Either exception type ends the connection with false.
					CloudAccountProvider.update(getApplicationContext(), values, syncAccountId);
					log.d("Получили новый токен");
				} catch (IOException ex) {
					ex.printStackTrace();
					log.a("", ex);
					return false;
				} catch (GoogleAuthException ex) {
					ex.printStackTrace();
					log.a("", ex);
					return false;
				}
			}

			// Подключение к GDrive
			GoogleCredential googleCred = new GoogleCredential().setAccessToken(token);
			// A new transport, JSON factory and client are built on every attempt, and
			// driveService is replaced, so later calls use the credential that passed the access
			// check.
			NetHttpTransport httpTransport = new NetHttpTransport();
			JacksonFactory jsonFactory = new JacksonFactory();
			driveService = new Drive.Builder(httpTransport, jsonFactory, googleCred).build();

			// Проверка доступа в GDrive
			if (checkDriveAccess()) {
				// Success is decided only by checkDriveAccess; a client whose test request fails
				// leads to the next attempt or to false.
				log.d("Прошли проверку на доступ к сервису");
				return true;
			}
		}

		return false;
	}
	//</editor-fold>

	//<editor-fold desc="Проверка доступа к GoogleDrive">
	/**
	 * Проверка доступа к GoogleDrive
	 *
	 * @return True - если доступ есть, иначе False
	 */
	private boolean checkDriveAccess() {
		boolean result;
		try {
			// The cheapest authenticated call here; only whether it throws matters, and the
			// returned root id is discarded.
			driveService.about().get().execute().getRootFolderId();
			result = true;
		} catch (IOException e) {
			e.printStackTrace();
			log.a("", e);
			result = false;
		}

		return result;
	}
	//</editor-fold>

	//<editor-fold desc="Создание корневой папки - ensureRootFolder()">
	/**
	 * Поиск или создание корневой папки "CVRecorder" и сохранение её идентификатора
	 *
	 * @see #findOrCreateFolder
	 */
	private void ensureRootFolder() {
		try {
			// Looks for the folder by its stored id, then by the title CVRecorder under the
			// current rootFolderId, and creates it when both fail. The resolved id is cached and
			// persisted for the next run.
			File rootFolder = findOrCreateFolder(settings.getRootFolderId(), "CVRecorder", rootFolderId, true);
			if (rootFolder != null) {
				rootFolderId = rootFolder.getId();
				settings.setRootFolderId(rootFolderId);
			}
		} catch (HttpResponseException ex) {
			ex.printStackTrace();
			log.a("", ex);
			// Only HTTP errors go to handleHttpError, which reacts to 401; other IO errors are
			// logged and rootFolderId stays unchanged.
			handleHttpError(ex);
		} catch (IOException ex) {
			ex.printStackTrace();
			log.a("", ex);
		}
	}
	//</editor-fold>

	//<editor-fold desc="Синхронизация папки в GoogleDrive - syncFolder(File, int, String, boolean)">
	/**
	 * Перебирает папки записей разговоров в папке облака и загружает найденные записи в локальное хранилище
	 *
	 * @param cloudCallFolder Папка в облаке с папками записей разговоров
	 * @param typeRecord      Направление звонка (1 - входящий, 2 - исходящий)
	 * @param pathPhoneFolder Путь к папке с записями разговоров на телефоне
	 * @param availableWifi   Не используется
	 */
	private void syncFolder(File cloudCallFolder, int typeRecord, String pathPhoneFolder, boolean availableWifi) {
		try {
			// Lists the record folders inside one date folder. The outer do/while follows Drive's
			// page tokens until none is returned.
			Drive.Children.List request = driveService.children().list(cloudCallFolder.getId());
			do {
				try {
					ChildList children = request.execute();
					for (ChildReference child : children.getItems()) {
						// This break ends only the current page. The next page token is still
						// stored, so later pages are fetched, and each stops at its first item.
						if (syncCancelled || authFailed || networkError)
							break;

						try {
							// Получение папки записи в GoogleDrive
							File fileItem = driveService.files().get(child.getId()).execute();

							// Trashed record folders are skipped; children of the folder are not
							// examined.
							if (!fileItem.getLabels().getTrashed()) {
								File cloudMediaFile = null;
								File cloudXmlFile = null;
								// Shows the folder title as the current item in progress output.
								currentFileName = fileItem.getTitle();
								// Поиск медиафайла и xml файла записи
								String query = String.format("fullText contains '%s' and trashed = false", escapeQueryValue(fileItem.getTitle()));
								// Finds children whose indexed content contains the folder title.
								// When several audio or XML files match, the last one listed wins.
								Drive.Children.List listRequest = driveService.children().list(fileItem.getId()).setQ(query);

								do {
									try {
										ChildList childList = listRequest.execute();
										for (ChildReference child1 : childList.getItems()) {
											File requestFile = driveService.files().get(child1.getId()).execute();

											if (requestFile.getLabels().getTrashed())
												continue;

											// Only the MIME type decides the role: anything
											// containing audio is the media file and anything
											// containing xml is the data file. Other files are
											// ignored.
											if (requestFile.getMimeType().contains("audio")) {
												cloudMediaFile = requestFile;
											} else if (requestFile.getMimeType().contains("xml")) {
												cloudXmlFile = requestFile;
											}
										}
										// A null or empty next-page token ends the do/while loop.
										// On an IOException or an HTTP error the token is cleared
										// to stop paging.
										listRequest.setPageToken(childList.getNextPageToken());
									} catch (HttpResponseException ex) {
										ex.printStackTrace();
										log.a("", ex);
										handleHttpError(ex);
										listRequest.setPageToken(null);
									} catch (IOException ex) {
										System.out.println("An error occurred: " + ex);
										log.a("", ex);
										listRequest.setPageToken(null);
									}
								} while (listRequest.getPageToken() != null && listRequest.getPageToken().length() > 0);

								// Если запись ещё не обработана тогда синхронизируем её
								if (cloudMediaFile != null && skippedTitles.indexOf(cloudMediaFile.getTitle()) < 0) {
									// The availableWifi argument of this method is not passed on;
									// true is always sent, so uploadCallRecord does not download
									// media for new records during restore.
									uploadCallRecord(fileItem, cloudMediaFile, cloudXmlFile, typeRecord, pathPhoneFolder, true);
								}
							}
						} catch (ParseException ex) {
							// Parse errors from one record are logged and the loop moves to the
							// next record.
							ex.printStackTrace();
							log.a("", ex);
						} catch (HttpResponseException ex) {
							ex.printStackTrace();
							log.a("", ex);
							handleHttpError(ex);
						} catch (IOException ex) {
							// An IO error marks networkError only when the device is offline,
							// which stops all loops. Other IO errors affect only the current
							// record.
							networkError = !AppUtils.isNetworkAvailable(getApplicationContext());

							ex.printStackTrace();
							log.a("", ex);
						}

						// A broadcast after each child lets call record screens refresh while
						// restore runs.
						notifyCallRecordsChanged();
					}
					// A null or empty next token ends the do/while below.
					request.setPageToken(children.getNextPageToken());
				} catch (HttpResponseException ex) {
					ex.printStackTrace();
					log.a("", ex);
					handleHttpError(ex);
					request.setPageToken(null);
				} catch (IOException ex) {
					networkError = !AppUtils.isNetworkAvailable(getApplicationContext());
					System.out.println("An error occurred: " + ex);
					log.a("", ex);
					request.setPageToken(null);
				}
			} while (request.getPageToken() != null && request.getPageToken().length() > 0);
		} catch (HttpResponseException ex) {
			ex.printStackTrace();
			log.a("", ex);
			handleHttpError(ex);
		} catch (IOException ex) {
			networkError = !AppUtils.isNetworkAvailable(getApplicationContext());
			ex.printStackTrace();
			log.a("", ex);
		}
	}
	//</editor-fold>

	//<editor-fold desc="Скачивание файла - downloadFile(File, java.io.File)">
	/**
	 * Скачивание файла из облака
	 *
	 * @param fileItem Файл который скачиваем
	 * @param dstFile  Файл в который сохраняем
	 * @throws IOException
	 */
	private void downloadFile(File fileItem, java.io.File dstFile) throws IOException {
		// Nothing is downloaded when Drive reports no download URL. The destination file is left
		// as the caller created it.
		if (fileItem.getDownloadUrl() != null && fileItem.getDownloadUrl().length() > 0) {
			Drive.Files.Get request = driveService.files().get(fileItem.getId());
			MediaHttpDownloader downloader = request.getMediaHttpDownloader();
			// Chunk size 256000 applies only to chunked transfer. With direct download enabled,
			// the media is fetched in a single request.
			downloader.setChunkSize(256000);
			downloader.setDirectDownloadEnabled(true);
			// The stream is published in downloadStream for the progress listener, and is flushed
			// and closed in finally even when the download throws.
			OutputStream out = new FileOutputStream(dstFile);
			try {
				downloadStream = out;
				downloader.setProgressListener(new DownloadProgressListener(out));
				// The exception from a failed download propagates after the stream is closed; the
				// caller's finally removes the temp file.
				request.executeMediaAndDownloadTo(out);

			} finally {
				out.flush();
				out.close();
			}
		}
	}
	//</editor-fold>

	//<editor-fold desc="Открытие потока для скачивания файла - openDownloadStream(File)">
	/**
	 * Открытие потока для скачивания файла.<br>
	 * Файл не сохраняется локально
	 *
	 * @param fileItem Файл для которого открываем поток
	 * @return Открытый поток или null если файл нельзя скачать
	 */
	private InputStream openDownloadStream(File fileItem) throws IOException {
		InputStream result;

		// The caller receives an open HTTP stream and is responsible for closing it; null means
		// Drive gave no download URL.
		if (fileItem.getDownloadUrl() != null && fileItem.getDownloadUrl().length() > 0) {
			Drive.Files.Get request = driveService.files().get(fileItem.getId());
			result = request.executeMediaAsInputStream();
		} else {
			result = null;
		}

		return result;
	}
	//</editor-fold>

	//<editor-fold desc="Создание файла с данными записи разговора на основе данных в БД - writeCallRecordXml(Cursor, java.io.File)">
	/**
	 * Создание файла с данными записи разговора на основе данных в БД
	 *
	 * @param cursor  Курсор, установленный на нужной записи
	 * @param xmlFile Файл с данными
	 */
	private void writeCallRecordXml(Cursor cursor, java.io.File xmlFile) throws IOException {
		BufferedOutputStream out = null;
		// Builds the XML from the positioned cursor: favourite is true only when the column equals
		// 1, followed by comment, duration and every mark of the record.
		CallRecordXml callXml = new CallRecordXml();
		callXml.setFavorite(CallRecordTable.getFavorite(cursor) == 1);
		callXml.setComment(CallRecordTable.getComment(cursor));
		callXml.setDuration(CallRecordTable.getDuration(cursor));

		Cursor cursorTags = null;
		try {
			// Marks are read from the call tag table by this record's id; the tag cursor is closed
			// even if reading fails.
			cursorTags = CallRecordTagProvider.queryByRecord(getApplicationContext(), CallRecordTable.getId(cursor));
			while (cursorTags.moveToNext()) {
				callXml.addMark(new CallRecordEntry(DbHelper.getMarkPosition(cursorTags), DbHelper.getMarkText(cursorTags)));
			}
		} finally {
			if (cursorTags != null)
				cursorTags.close();
		}

		try {
			// Any existing file is overwritten by the new stream; it is flushed and closed in
			// finally so the upload that follows reads complete data.
			out = new BufferedOutputStream(new FileOutputStream(xmlFile));
			callXml.write(out);
		} finally {
			if (out != null) {
				out.flush();
				out.close();
			}
		}
	}
	//</editor-fold>

	//<editor-fold desc="Создание файла с данными голосовой заметки на основе данных в БД - writeVoiceRecordXml(Cursor, java.io.File)">
	/**
	 * Создание файла с данными голосовой заметки на основе данных в БД
	 *
	 * @param cursor  Курсор, установленный на нужной записи
	 * @param xmlFile Файл с данными
	 */
	private void writeVoiceRecordXml(Cursor cursor, java.io.File xmlFile) throws IOException {
		BufferedOutputStream out = null;
		// Same layout as writeCallRecordXml, but it fills a VoiceRecordXml with marks from the
		// voice tag table.
		VoiceRecordXml callXml = new VoiceRecordXml();
		callXml.setFavorite(VoiceRecordTable.getFavorite(cursor) == 1);
		callXml.setComment(VoiceRecordTable.getComment(cursor));
		callXml.setDuration(VoiceRecordTable.getDuration(cursor));

		Cursor cursorTags = null;
		try {
			cursorTags = VoiceRecordTagProvider.queryByRecord(getApplicationContext(), CallRecordTable.getId(cursor));
			while (cursorTags.moveToNext()) {
				callXml.addMark(new VoiceRecordEntry(VoiceTagTable.getMarkPosition(cursorTags), VoiceTagTable.getMarkText(cursorTags)));
			}
		} finally {
			if (cursorTags != null)
				cursorTags.close();
		}

		try {
			out = new BufferedOutputStream(new FileOutputStream(xmlFile));
			callXml.write(out);
		} finally {
			if (out != null) {
				out.flush();
				out.close();
			}
		}
	}
	//</editor-fold>

	//<editor-fold desc="syncVoiceRecord(Cursor, java.io.File, File, File)">
	/**
	 * Синхронизация медиафайла голосовой заметки.<br>
	 * Если локальные данные новее, изменения выгружаются в облако, иначе файл скачивается из облака.
	 *
	 * @param cursor      Запись голосовой заметки
	 * @param phoneFile   Файл на устройстве
	 * @param cloudMedia  Медиафайл в Google Drive
	 * @param cloudFolder Папка записи в Google Drive
	 * @return Файл на устройстве (возможно переименованный)
	 */
	private java.io.File syncVoiceRecord(Cursor cursor, java.io.File phoneFile, File cloudMedia, File cloudFolder) throws IOException, ParseException {
		Date lastSync;
		Date cloudModified;

		try {
			// CaseDateModified is parsed in UTC. An unparsable value leaves lastSync null, which
			// sends the code down the cloud-wins branch below.
			lastSync = dateTimeFormat.parse(DbHelper.getString(cursor, "CaseDateModified"));
		} catch (ParseException ex) {
			ex.printStackTrace();
			log.a("", ex);
			lastSync = null;
		}
		// Drive's modified date is absolute milliseconds, so it compares directly with the
		// UTC-parsed local stamp.
		cloudModified = new Date(cloudMedia.getModifiedDate().getValue());

		// Local wins unless ActionSync is 3 or lastSync is missing or earlier. Example: local 5000
		// ms after cloud uploads, equal times change nothing, and cloud 5000 ms later downloads.
		if (DbHelper.getInt(cursor, "ActionSync") != 3 && lastSync != null && !lastSync.before(cloudModified)) {
			// Локальные данные новее, обновляем облако
			if (lastSync.after(cloudModified)) {
				boolean renamed;
				// A local rename is copied to Drive. The record folder gets the new title at once
				// through updateFileMetadata, and the media title travels with the updateFile call
				// below.
				if (!cloudMedia.getTitle().equals(phoneFile.getName())) {
					cloudMedia.setTitle(phoneFile.getName());
					cloudFolder.setTitle(phoneFile.getName());
					updateFileMetadata(cloudFolder);
					renamed = true;
				} else {
					renamed = false;
				}

				// Content is uploaded only when the MD5 differs. A rename without content change
				// sends metadata only, so the new title is not lost.
				if (phoneFile.exists() && isContentChanged(cloudMedia, phoneFile)) {
					updateFile(cloudMedia, phoneFile);
				} else if (renamed) {
					updateFile(cloudMedia, null);
				}
			}
		} else {
			// Обновление локального хранилища
			ContentValues values = new ContentValues();

			// Если файл в облаке переименован тогда переименовать локальный файл
			if (!cloudMedia.getTitle().equals(phoneFile.getName())) {
				// checkFileName throws for a cloud title that is not a plain file name, so a title
				// like ../x never becomes a path outside the record folder.
				java.io.File phoneFileRename = new java.io.File(phoneFile.getParent(), checkFileName(cloudMedia.getTitle()));
				// The database gets the new name and path only when the rename succeeds; otherwise
				// phoneFile keeps its old name.
				if (phoneFile.renameTo(phoneFileRename)) {
					DbHelper.put(values, "NameFile", phoneFileRename.getName());
					DbHelper.put(values, "PathFile", phoneFileRename.getPath());
					phoneFile = phoneFileRename;
				}
			}

			// Если облачный файл изменился тогда скачать
			if (isContentChanged(cloudMedia, phoneFile)) {
				// isContentChanged also reports a change when the local file is missing, so a
				// record without media here is downloaded.
				java.io.File tempFile = new java.io.File(settings.getTempPath() + checkFileName(cloudMedia.getTitle()));
				try {
					if (tempFile.exists())
						tempFile.delete();

					// The temp file is created before downloading because downloadFile writes
					// nothing when Drive gives no URL. The MD5 check below then rejects that file.
					tempFile.createNewFile();
					downloadFile(cloudMedia, tempFile);

					// Заменяем локальный файл только если скачанный файл совпадает с облачным
					if (!isContentChanged(cloudMedia, tempFile)) {
						// The local file is replaced only when the downloaded copy's MD5 matches
						// Drive's. A partial download leaves the existing file untouched.
						java.io.File old = new java.io.File(phoneFile.getParent(), phoneFile.getName() + ".old");
						// The old file is moved aside first so it can be put back if the temp file
						// cannot take its place.
						phoneFile.renameTo(old);
						if (tempFile.renameTo(phoneFile)) {
							old.delete();

							// values is replaced, dropping the name and path keys put earlier.
							// fileValues receives phoneFile.getPath(), which already holds the
							// renamed path.
							values = VoiceRecordTable.fileValues(getApplicationContext(),
									phoneFile.getPath(),
									true,
									-1,
									null,
									-1,
									-1);
						} else {
							// Restores the original when the swap fails, so the record keeps a
							// playable file.
							old.renameTo(phoneFile);
						}
					}
				} finally {
					// Whatever happened, the temp copy is removed; after a successful swap it no
					// longer exists under this name.
					if (tempFile.exists())
						tempFile.delete();
				}
			}

			// The database is touched only when a rename or download changed something.
			if (values.size() > 0)
				VoiceRecordFileProvider.update(getApplicationContext(), values, VoiceRecordTable.getId(cursor));
		}

		return phoneFile;
	}
	//</editor-fold>

	//<editor-fold desc="syncCallRecord(Cursor, java.io.File, File, File)">
	/**
	 * Синхронизация медиафайла записи разговора.<br>
	 * Если локальные данные новее, изменения выгружаются в облако, иначе файл скачивается из облака.
	 *
	 * @param cursor      Курсор на необходимой записи
	 * @param phoneMedia  Медиафайл на устройстве
	 * @param cloudMedia  Медиафайл в Google Drive
	 * @param cloudFolder Папка записи в Google Drive
	 * @return Файл на устройстве (возможно переименованный)
	 * @throws IOException
	 * @throws ParseException
	 */
	private java.io.File syncCallRecord(Cursor cursor, java.io.File phoneMedia, File cloudMedia, File cloudFolder) throws IOException, ParseException {
		Date lastSync;
		Date cloudModified;

		try {
			// Same timestamp parsing as syncVoiceRecord; a bad value makes lastSync null and lets
			// the cloud copy win.
			lastSync = dateTimeFormat.parse(DbHelper.getString(cursor, "CaseDateModified"));
		} catch (ParseException ex) {
			ex.printStackTrace();
			log.a("", ex);
			lastSync = null;
		}
		// Milliseconds from Drive's modified date; compared with the UTC-parsed local time.
		cloudModified = new Date(cloudMedia.getModifiedDate().getValue());

		// Same decision as for voice notes: ActionSync 3, a missing stamp or an older stamp sends
		// the code to the download branch.
		if (DbHelper.getInt(cursor, "ActionSync") != 3 && lastSync != null && !lastSync.before(cloudModified)) {
			// Локальные данные новее, обновляем облако
			if (lastSync.after(cloudModified)) {
				boolean renamed;
				// The cloud folder is renamed immediately and the media title is sent with the
				// updateFile call below.
				if (!cloudMedia.getTitle().equals(phoneMedia.getName())) {
					cloudMedia.setTitle(phoneMedia.getName());
					cloudFolder.setTitle(phoneMedia.getName());
					updateFileMetadata(cloudFolder);
					renamed = true;
				} else {
					renamed = false;
				}

				// Content upload only on an MD5 difference; a title-only change uses a metadata
				// update.
				if (phoneMedia.exists() && isContentChanged(cloudMedia, phoneMedia)) {
					updateFile(cloudMedia, phoneMedia);
				} else if (renamed) {
					// Sends the changed title without content, because updateFile with a null file
					// updates metadata only.
					updateFile(cloudMedia, null);
				}
			}
		} else {
			// Обновление локального хранилища
			ContentValues values = new ContentValues();

			// Если файл в облаке переименован тогда переименовать локальный файл
			if (!cloudMedia.getTitle().equals(phoneMedia.getName())) {
				// The cloud title is checked before becoming a local file name, so a path-like
				// title raises IOException instead of escaping the folder.
				java.io.File phoneFileRename = new java.io.File(phoneMedia.getParent(), checkFileName(cloudMedia.getTitle()));
				if (phoneMedia.renameTo(phoneFileRename)) {
					DbHelper.put(values, "NameFile", phoneFileRename.getName());
					DbHelper.put(values, "PathFile", phoneFileRename.getPath());
					phoneMedia = phoneFileRename;
				}
			}

			// Если облачный файл изменился тогда скачать
			if (isContentChanged(cloudMedia, phoneMedia)) {
				// Downloads into the temp folder first, so the working file is never half written.
				java.io.File tempFile = new java.io.File(settings.getTempPath() + checkFileName(cloudMedia.getTitle()));
				try {
					if (tempFile.exists())
						tempFile.delete();

					tempFile.createNewFile();
					// The exception from a failed download propagates; the finally below still
					// deletes the temp file.
					downloadFile(cloudMedia, tempFile);

					// Заменяем локальный файл только если скачанный файл совпадает с облачным
					if (!isContentChanged(cloudMedia, tempFile)) {
						// The backup name is the media name plus .old in the same folder; it is
						// deleted only after the new file is in place.
						java.io.File old = new java.io.File(phoneMedia.getParent(), phoneMedia.getName() + ".old");
						phoneMedia.renameTo(old);
						if (tempFile.renameTo(phoneMedia)) {
							old.delete();

							// Unlike the voice version, this fileValues call takes the direction
							// and comment slots as well; values carries the final path of
							// phoneMedia.
							values = CallRecordTable.fileValues(getApplicationContext(),
									phoneMedia.getPath(),
									-1,
									true,
									-1,
									-1,
									-1,
									null);
						} else {
							// Puts the original back when the temp file could not be renamed over
							// it.
							old.renameTo(phoneMedia);
						}
					}
				} finally {
					if (tempFile.exists())
						tempFile.delete();
				}
			}

			// No update is sent when neither a rename nor a download happened.
			if (values.size() > 0)
				CallRecordFileProvider.update(getApplicationContext(), values, CallRecordTable.getId(cursor));
		}

		return phoneMedia;
	}
	//</editor-fold>

	//<editor-fold desc="Проверка различия файлов по контрольной сумме MD5 - isContentChanged(File, java.io.File)">
	/**
	 * Проверяет различаются ли файл в облаке и файл в телефоне по контрольной сумме MD5
	 *
	 * @param cloudFile Файл в облаке
	 * @param phoneFile Файл в телефоне
	 * @return true - если между файлами есть различие или локального файла нет, иначе false
	 */
	private boolean isContentChanged(File cloudFile, java.io.File phoneFile) {
		// Starts as true, so a null or missing local file counts as changed and leads callers to
		// download.
		boolean result = true;
		if (phoneFile != null && phoneFile.exists()) {
			String phoneMd5 = "";
			FileInputStream fileInputStream = null;

			try {
				fileInputStream = new FileInputStream(phoneFile);
				// DbHelper.md5 digests the stream and a helper turns the digest into the string
				// compared with Drive's checksum. A read failure leaves phoneMd5 empty, and that
				// empty value is what gets compared.
				phoneMd5 = new String(org.apache.a.a.a.a_2.a(DbHelper.md5(fileInputStream)));
			} catch (FileNotFoundException ex) {
				ex.printStackTrace();
				log.a("", ex);
			} catch (IOException ex) {
				ex.printStackTrace();
				log.a("", ex);
			} finally {
				if (fileInputStream != null) {
					try {
						fileInputStream.close();
					} catch (IOException ex) {
						ex.printStackTrace();
						log.a("", ex);
					}
				}
			}

			// Only the checksum is compared; names and dates play no part here.
			result = !cloudFile.getMd5Checksum().equals(phoneMd5);
		}
		return result;
	}
	//</editor-fold>

	//<editor-fold desc="Синхронизация данных голосовой заметки - updateVoiceFromCloud(Cursor, java.io.File, File)">
	/**
	 * Синхронизация XML файла с данными голосовой заметки.<br>
	 * Если локальные данные новее, XML файл выгружается в облако, иначе данные из облака записываются в БД.
	 *
	 * @param cursor       Курсор, установленный на нужной записи
	 * @param xmlFile      Файл дополнительных данных локально
	 * @param cloudXmlFile Файл дополнительных данных в облаке
	 * @throws IOException
	 */
	private void updateVoiceFromCloud(Cursor cursor, java.io.File xmlFile, File cloudXmlFile) throws IOException {
		// lastSync stays null when the stamp cannot be parsed, which sends the code to the
		// cloud-wins branch. Unlike the media methods, ActionSync is not checked.
		Date lastSync = null;
		Date cloudModified;

		try {
			lastSync = dateTimeFormat.parse(DbHelper.getString(cursor, "CaseDateModified"));
		} catch (ParseException ex) {
			ex.printStackTrace();
			log.a("", ex);
		}
		// The comparison uses the XML file's own modified time, which can differ from the media
		// file's.
		cloudModified = new Date(cloudXmlFile.getModifiedDate().getValue());

		// Local newer or equal keeps the database as the source; equal times do nothing, and a
		// strictly newer local stamp uploads.
		if (lastSync != null && !lastSync.before(cloudModified)) {
			// Локальные данные новее, обновляем облако
			if (lastSync.after(cloudModified)) {
				boolean renamed = false;
				// A local XML name that differs from the cloud title renames the cloud file as
				// part of the update below.
				if (!cloudXmlFile.getTitle().equals(xmlFile.getName())) {
					cloudXmlFile.setTitle(xmlFile.getName());
					renamed = true;
				}

				// Content is uploaded when the generated XML's MD5 differs; a pure rename is sent
				// as metadata only.
				if (isContentChanged(cloudXmlFile, xmlFile)) {
					updateFile(cloudXmlFile, xmlFile);
				} else if (renamed) {
					updateFile(cloudXmlFile, null);
				}
			}
		} else {
			// Обновление локального хранилища
			VoiceRecordXml callXml = null;
			// Parse errors are logged and callXml keeps whatever was read before the error.
			if (cloudXmlFile != null) {
				callXml = new VoiceRecordXml();
				try {
					// The downloaded XML stream is parsed directly without a temp file.
					callXml.parse(openDownloadStream(cloudXmlFile));
				} catch (IOException ex) {
					ex.printStackTrace();
					log.a("", ex);
				} catch (XmlPullParserException ex) {
					ex.printStackTrace();
					log.a("", ex);
				}
			}

			// Записываем данные
			int favorite = -1;
			// favorite -1 and a null title are what recordValues receives when no XML was read.
			String title = null;
			if (callXml != null) {
				// The cloud XML's boolean favourite becomes 1 or 0 for the database column.
				favorite = callXml.getFavorite() ? 1 : 0;
				title = callXml.getComment();
			}
			int callId = VoiceTagTable.getId(cursor);
			// Writes favourite and comment from the cloud XML; the other arguments are the same -1
			// or null placeholders used elsewhere.
			VoiceRecordFileProvider.update(getApplicationContext(), VoiceRecordTable.recordValues(null, null, -1L, null, -1, null, favorite, title, -1, -1), callId);

			// Добавить или обновить метки записи в базе данных
			int count = callXml.getMarks().size();
			// Marks are merged by position: a mark whose position exists is updated, a new
			// position is inserted, and local marks missing from the cloud XML are kept.
			for (int i = 0; i < count; i++) {
				VoiceRecordEntry tag = callXml.getMarks().get(i);
				Cursor cursorTags = null;
				try {
					// Looks for an existing mark of this record at the same position.
					cursorTags = VoiceRecordTagProvider.queryMark(getApplicationContext(), callId, tag.position);
					if (cursorTags != null && cursorTags.moveToFirst()) {
						ContentValues cvForTag = VoiceTagTable.markValues(-1, tag.position, tag.text);
						// The update passes -1 as the record id and keeps the mark's own row id,
						// so only position and text are written.
						VoiceRecordTagProvider.update(getApplicationContext(), cvForTag, VoiceTagTable.getId(cursorTags));
					} else {
						ContentValues cvForTag = VoiceTagTable.markValues(callId, tag.position, tag.text);
						// A new mark row is linked to the record through callId.
						VoiceRecordTagProvider.insert(getApplicationContext(), cvForTag);
					}
				} finally {
					if (cursorTags != null)
						cursorTags.close();
				}
			}
		}
	}
	//</editor-fold>

	//<editor-fold desc="Синхронизация данных записи разговора - updateCallFromCloud(Cursor, java.io.File, File)">
	/**
	 * Синхронизация XML файла с данными записи разговора.<br>
	 * Если локальные данные новее, XML файл выгружается в облако, иначе данные из облака записываются в БД.
	 *
	 * @param cursor       Курсор, установленный на нужной записи
	 * @param xmlFile      Файл дополнительных данных локально
	 * @param cloudXmlFile Файл дополнительных данных в облаке
	 * @throws IOException
	 */
	private void updateCallFromCloud(Cursor cursor, java.io.File xmlFile, File cloudXmlFile) throws IOException {
		Date lastSync = null;
		Date cloudModified;

		try {
			lastSync = dateTimeFormat.parse(DbHelper.getString(cursor, "CaseDateModified"));
		} catch (ParseException ex) {
			ex.printStackTrace();
			log.a("", ex);
		}
		// Same rule as updateVoiceFromCloud: the XML's modified time is compared with the record's
		// CaseDateModified.
		cloudModified = new Date(cloudXmlFile.getModifiedDate().getValue());

		// Database newer or equal keeps local data; only a strictly newer local stamp uploads the
		// XML.
		if (lastSync != null && !lastSync.before(cloudModified)) {
			// Локальные данные новее, обновляем облако
			if (lastSync.after(cloudModified)) {
				boolean renamed = false;
				if (!cloudXmlFile.getTitle().equals(xmlFile.getName())) {
					cloudXmlFile.setTitle(xmlFile.getName());
					renamed = true;
				}

				if (isContentChanged(cloudXmlFile, xmlFile)) {
					updateFile(cloudXmlFile, xmlFile);
				} else if (renamed) {
					updateFile(cloudXmlFile, null);
				}
			}
		} else {
			// Обновление локального хранилища
			CallRecordXml callXml = null;
			if (cloudXmlFile != null) {
				callXml = new CallRecordXml();
				try {
					// Cloud XML is parsed from the download stream; parse errors are logged and
					// processing continues with what was read.
					callXml.parse(openDownloadStream(cloudXmlFile));
				} catch (IOException ex) {
					ex.printStackTrace();
					log.a("", ex);
				} catch (XmlPullParserException ex) {
					ex.printStackTrace();
					log.a("", ex);
				}
			}

			// Записываем данные
			int favorite = -1;
			String title = null;
			if (callXml != null) {
				// The boolean favourite becomes 1 or 0; favourite stays -1 and title null when
				// there was no cloud XML.
				favorite = callXml.getFavorite() ? 1 : 0;
				title = callXml.getComment();
			}
			// The record id comes from DbHelper.getId on the same cursor and is used both for the
			// record update and for mark lookups.
			int callId = DbHelper.getId(cursor);
			// Only favourite and comment come from the XML; the other argument slots hold -1 or
			// null.
			CallRecordFileProvider.update(getApplicationContext(), CallRecordTable.recordValues(null, null, -1L, null, null, -1, -1, null, favorite, -1, -1, title), callId);

			// Добавить или обновить метки записи в базе данных
			int count = callXml.getMarks().size();
			// Marks are merged by position, updating existing positions and inserting new ones
			// without removing local extras.
			for (int i = 0; i < count; i++) {
				CallRecordEntry tag = callXml.getMarks().get(i);
				Cursor cursorTags = null;
				try {
					// Finds this record's mark at the cloud mark's position.
					cursorTags = CallRecordTagProvider.queryMark(getApplicationContext(), callId, tag.position);
					if (cursorTags != null && cursorTags.moveToFirst()) {
						// -1 as record id keeps the existing link; the mark keeps its row id.
						ContentValues cvForTag = DbHelper.markValues(-1, tag.position, tag.text);
						CallRecordTagProvider.update(getApplicationContext(), cvForTag, DbHelper.getId(cursorTags));
					} else {
						ContentValues cvForTag = DbHelper.markValues(callId, tag.position, tag.text);
						CallRecordTagProvider.insert(getApplicationContext(), cvForTag);
					}
				} finally {
					if (cursorTags != null)
						cursorTags.close();
				}
			}
		}
	}
	//</editor-fold>

	//<editor-fold desc="Загрузка голосовой заметки из облака - uploadVoiceRecord(File, File, File, String, boolean)">
	/**
	 * Загрузка голосовой заметки из облака в локальное хранилище.<br>
	 * Если запись уже есть в БД, она синхронизируется с облаком, иначе добавляется в БД.
	 *
	 * @param cloudFolder   Папка с записью в облаке
	 * @param cloudMedia    Медиафайл записи в облаке
	 * @param cloudXmlFile  XML файл с данными записи в облаке
	 * @param phoneFolder   Папка, в которую сохраняется запись, если её нет в БД
	 * @param availableWifi Если false, медиафайл скачивается на устройство
	 * @throws IOException
	 */
	private void uploadVoiceRecord(File cloudFolder, File cloudMedia, File cloudXmlFile, String phoneFolder, boolean availableWifi) throws IOException, ParseException {
		Cursor cursor = null;

		try {
			// Local matching is by file name only: the cloud media title, quoted by
			// sqlEscapeString, must equal NameFile.
			cursor = VoiceRecordProvider.query(getApplicationContext(), "NameFile = " + DatabaseUtils.sqlEscapeString(cloudMedia.getTitle()), null);
			// A match means the record exists locally and both sides are synced. No match means it
			// is created from the cloud data in the else branch.
			if (cursor != null && cursor.moveToFirst()) {
				int idVoiceRecord = VoiceRecordTable.getId(cursor);
				cursor.moveToFirst();
				// The stored path locates the local media, which may not exist if the record was
				// earlier created without downloading.
				java.io.File localFile = new java.io.File(VoiceRecordTable.getPath(cursor));

				// Временный XML файл с данными текущей записи
				String name = org.apache.a.b.c.a(localFile.getName());
				java.io.File xmlFile = null;
				try {
					// The XML for comparison or upload is built fresh in the temp folder from the
					// database row.
					xmlFile = new java.io.File(settings.getTempPath(), name + ".xml");
					if (xmlFile.exists())
						xmlFile.delete();

					// A missing cloud XML is uploaded into the record folder; an existing one goes
					// through updateVoiceFromCloud. In both cases the temp file is deleted in
					// finally.
					writeVoiceRecordXml(cursor, xmlFile);

					// Если XML файла не было в облаке тогда выгружаем новый, иначе синхронизируем существующий
					if (cloudXmlFile == null)
						cloudXmlFile = uploadFile(xmlFile, "text/xml", new String[]{cloudFolder.getId()});
					else
						updateVoiceFromCloud(cursor, xmlFile, cloudXmlFile);
				} finally {
					if (xmlFile != null && xmlFile.exists())
						xmlFile.delete();
				}

				if (xmlFile.exists())
					xmlFile.delete();

				// syncVoiceRecord may rename the local file, so the returned file is the one
				// checked for existence.
				java.io.File resultSync = syncVoiceRecord(cursor, localFile, cloudMedia, cloudFolder);

				// Обновляем данные синхронизации записи
				int fileLocationReal = resultSync.exists() ? 2 : 1;
				// The location value is 2 when the media is on the device after sync and 1 when it
				// is not. The status row keeps the Drive ids and titles of media, XML and folder.
				ContentValues cv = CallRecordTable.cloudStateValues(idVoiceRecord,
						cloudMedia.getId(),
						cloudMedia.getTitle(),
						cloudXmlFile.getId(),
						cloudXmlFile.getTitle(),
						cloudFolder.getId(),
						fileLocationReal,
						syncAccountId,
						0,
						0,
						dateTimeFormat.format(Calendar.getInstance().getTime()),
						0);
				// The status row is matched by record id and current account.
				VoiceRecordProvider.updateByRecordId(getApplicationContext(), cv, idVoiceRecord, syncAccountId);
			} else {
				// Загрузка данных записи из XML файла в облаке
				VoiceRecordXml callXml = null;
				// A record missing locally takes favourite, comment and duration from the cloud
				// XML when it exists.
				if (cloudXmlFile != null) {
					callXml = new VoiceRecordXml();
					try {
						callXml.parse(openDownloadStream(cloudXmlFile));
					} catch (IOException ex) {
						ex.printStackTrace();
						log.a("", ex);
					} catch (XmlPullParserException ex) {
						ex.printStackTrace();
						log.a("", ex);
					}
				}

				// Without cloud XML, favourite stays -1, title null and duration 0.
				int favorite = -1;
				String title = null;
				int duration;
				if (callXml != null) {
					favorite = callXml.getFavorite() ? 1 : 0;
					title = callXml.getComment();
					duration = callXml.getDuration();
				} else {
					duration = 0;
				}

				// The local path is the phone folder plus the checked cloud title; a path-like
				// title throws here before anything is written.
				java.io.File localFile = new java.io.File(phoneFolder, checkFileName(cloudMedia.getTitle()));
				// When availableWifi is true the media is not downloaded; the shown callers pass
				// true, so restored records start with a database row only.
				if (!availableWifi) {
					downloadFile(cloudMedia, localFile);
				}

				int idRecord;
				try {
					// fileValues builds the new record row from the path with the XML's favourite
					// and title.
					ContentValues cv = VoiceRecordTable.fileValues(getApplicationContext(),
							localFile.getPath(),
							true,
							favorite,
							title,
							0,
							0);
					// Если файла нет на устройстве, размер и длительность берём из облака
					if (!localFile.exists()) {
						// With no local file, the size comes from Drive and the duration from the
						// XML, because nothing on the device can supply them.
						DbHelper.put(cv, "FileSize", cloudMedia.getFileSize().longValue());
						DbHelper.put(cv, "DurationRec", duration);
					}
					// The new row id is taken from the last segment of the returned Uri; a null
					// Uri gives -1 and skips the steps below.
					Uri newUriLocal = VoiceRecordFileProvider.insert(getApplicationContext(), cv);
					idRecord = newUriLocal != null ? Integer.parseInt(newUriLocal.getLastPathSegment()) : -1;
				} catch (ParseException ex) {
					ex.printStackTrace();
					log.a("", ex);
					idRecord = -1;
				}

				// Marks are inserted only for a created row with parsed XML.
				if (idRecord > 0 && callXml != null) {
					// Добавить метки записи в базу данных
					int count = callXml.getMarks().size();
					for (int i = 0; i < count; i++) {
						VoiceRecordEntry callEntry = callXml.getMarks().get(i);
						ContentValues cvForTag = VoiceTagTable.markValues(idRecord, callEntry.position, callEntry.text);
						VoiceRecordTagProvider.insert(getApplicationContext(), cvForTag);
					}
				}

				// Заносим данные синхронизации записи в локальную БД
				if (idRecord > 0) {
					Cursor cursorLocalRecord = null;
					try {
						// A status row for the new record may already exist for this account; if
						// so it is updated, otherwise one is inserted.
						cursorLocalRecord = VoiceRecordProvider.queryByRecordId(getApplicationContext(), idRecord, syncAccountId);
						// 2 when the media file exists locally, 1 when only the cloud copy exists.
						int fileLocationReal = localFile.exists() ? 2 : 1;
						if (cursorLocalRecord != null && cursorLocalRecord.moveToFirst()) {
							ContentValues cv = CallRecordTable.cloudStateValues(-1,
									cloudMedia.getId(),
									cloudMedia.getTitle(),
									cloudXmlFile != null ? cloudXmlFile.getId() : null,
									cloudXmlFile != null ? cloudXmlFile.getTitle() : null,
									cloudFolder.getId(),
									fileLocationReal,
									-1,
									0,
									0,
									dateTimeFormat.format(Calendar.getInstance().getTime()),
									0);
							VoiceRecordProvider.updateByRecordId(getApplicationContext(), cv, idRecord, syncAccountId);
						} else {
							// A new status row always gets location 1, even when the media was
							// downloaded.
							ContentValues cv = CallRecordTable.cloudStateValues(idRecord,
									cloudMedia.getId(),
									cloudMedia.getTitle(),
									cloudXmlFile != null ? cloudXmlFile.getId() : null,
									cloudXmlFile != null ? cloudXmlFile.getTitle() : null,
									cloudFolder.getId(),
									1,
									syncAccountId,
									0,
									0,
									dateTimeFormat.format(Calendar.getInstance().getTime()),
									0);
							VoiceRecordProvider.insert(getApplicationContext(), cv);
						}
					} finally {
						if (cursorLocalRecord != null)
							cursorLocalRecord.close();
					}
				}
			}

			// The title is recorded for both branches, so the database pass of this run skips the
			// record.
			addSkippedTitle(cloudMedia.getTitle());
		} finally {
			// Only the first cursor is closed here; the inner cursors close in their own finally
			// blocks.
			if (cursor != null)
				cursor.close();
		}
	}
	//</editor-fold>

	//<editor-fold desc="Загрузка записи разговора из облака - uploadCallRecord(File, File, File, int, String, boolean)">
	/**
	 * Загрузка записи разговора из облака в локальное хранилище.<br>
	 * Если запись уже есть в БД, она синхронизируется с облаком, иначе добавляется в БД.
	 *
	 * @param cloudIncomingFolder Папка записи в облаке
	 * @param cloudCallRecord     Медиафайл записи разговора
	 * @param cloudXmlRecord      XML файл с данными записи разговора
	 * @param directionCall       Направление звонка (1 - входящий, 2 - исходящий)
	 * @param callFolder          Локальный путь к папке записей разговоров
	 * @param availableWifi       Если false, медиафайл скачивается на устройство
	 * @throws IOException
	 */
	private void uploadCallRecord(File cloudIncomingFolder, File cloudCallRecord, File cloudXmlRecord, final int directionCall, String callFolder, boolean availableWifi) throws IOException, ParseException {
		Cursor cursor = null;

		try {
			// Call records are matched to the cloud media by file name, quoted with
			// sqlEscapeString.
			cursor = CallRecordProvider.query(getApplicationContext(), "NameFile = " + DatabaseUtils.sqlEscapeString(cloudCallRecord.getTitle()), null);
			// Existing record: two-way sync of XML and media. Otherwise the record is created from
			// the cloud files in the else branch.
			if (cursor != null && cursor.moveToFirst()) {
				int idCallRecord = CallRecordTable.getId(cursor);
				cursor.moveToFirst();
				java.io.File localFile = new java.io.File(CallRecordTable.getPath(cursor));

				// Временный XML файл с данными текущей записи
				String name = org.apache.a.b.c.a(localFile.getName());
				java.io.File xmlFile = null;
				try {
					xmlFile = new java.io.File(settings.getTempPath(), name + ".xml");
					if (xmlFile.exists())
						xmlFile.delete();

					// The temp XML holds favourite, comment, duration and marks from the database,
					// for comparison or upload.
					writeCallRecordXml(cursor, xmlFile);

					// Если XML файла не было в облаке тогда выгружаем новый, иначе синхронизируем существующий
					if (cloudXmlRecord == null)
						cloudXmlRecord = uploadFile(xmlFile, "text/xml", new String[]{cloudIncomingFolder.getId()});
					else
						updateCallFromCloud(cursor, xmlFile, cloudXmlRecord);
				} finally {
					if (xmlFile != null && xmlFile.exists())
						xmlFile.delete();
				}

				if (xmlFile.exists())
					xmlFile.delete();

				// May rename or replace the local media and returns the file as it stands
				// afterwards.
				java.io.File resultSync = syncCallRecord(cursor, localFile, cloudCallRecord, cloudIncomingFolder);

				// Обновляем данные синхронизации записи
				int fileLocationReal = resultSync.exists() ? 2 : 1;
				// Status saved with location 2 if the media file exists after sync, else 1.
				ContentValues cv = DbHelper.cloudStateValues(idCallRecord,
						cloudCallRecord.getId(),
						cloudCallRecord.getTitle(),
						cloudXmlRecord.getId(),
						cloudXmlRecord.getTitle(),
						cloudIncomingFolder.getId(),
						fileLocationReal,
						syncAccountId,
						0,
						0,
						dateTimeFormat.format(Calendar.getInstance().getTime()),
						0);
				// Updates the status row for this record and account.
				CallRecordProvider.updateByRecordId(getApplicationContext(), cv, idCallRecord, syncAccountId);
			} else {
				// Загрузка данных записи из XML файла в облаке
				CallRecordXml callXml = null;
				if (cloudXmlRecord != null) {
					callXml = new CallRecordXml();
					try {
						callXml.parse(openDownloadStream(cloudXmlRecord));
					} catch (IOException ex) {
						ex.printStackTrace();
						log.a("", ex);
					} catch (XmlPullParserException ex) {
						ex.printStackTrace();
						log.a("", ex);
					}
				}

				int favorite = -1;
				String title = null;
				int duration;
				if (callXml != null) {
					favorite = callXml.getFavorite() ? 1 : 0;
					title = callXml.getComment();
					duration = callXml.getDuration();
				} else {
					duration = 0;
				}

				// The phone folder is chosen by the caller from the call direction; the cloud
				// title is checked before use as a file name.
				java.io.File localFile = new java.io.File(callFolder, checkFileName(cloudCallRecord.getTitle()));
				// Media is downloaded only when availableWifi is false; syncFolder passes true, so
				// restored calls are created without local media.
				if (!availableWifi) {
					downloadFile(cloudCallRecord, localFile);
				}

				int idRecord;
				try {
					// The new row takes direction, favourite and comment; directionCall comes from
					// syncFolder as 1 for incoming or 2 for outgoing.
					ContentValues cv = CallRecordTable.fileValues(getApplicationContext(),
							localFile.getPath(),
							directionCall,
							true,
							favorite,
							0,
							0,
							title);
					// Если файла нет на устройстве, размер и длительность берём из облака
					if (!localFile.exists()) {
						DbHelper.put(cv, "FileSize", cloudCallRecord.getFileSize().longValue());
						DbHelper.put(cv, "DurationRec", duration);
					}
					// The new row's id is parsed from the returned Uri; a null Uri yields -1.
					Uri newUriLocal = CallRecordFileProvider.insert(getApplicationContext(), cv);
					// A NumberFormatException from the Uri segment would leave this method, since
					// only ParseException is caught around it.
					idRecord = newUriLocal != null ? Integer.parseInt(newUriLocal.getLastPathSegment()) : -1;
				} catch (ParseException ex) {
					ex.printStackTrace();
					log.a("", ex);
					idRecord = -1;
				}

				// Marks are inserted only when both the row and the XML exist.
				if (idRecord > 0 && callXml != null) {
					// Добавить метки записи в базу данных
					int count = callXml.getMarks().size();
					for (int i = 0; i < count; i++) {
						CallRecordEntry callEntry = callXml.getMarks().get(i);
						ContentValues cvForTag = DbHelper.markValues(idRecord, callEntry.position, callEntry.text);
						CallRecordTagProvider.insert(getApplicationContext(), cvForTag);
					}
				}

				// Заносим данные синхронизации записи в локальную БД
				if (idRecord > 0) {
					Cursor cursorLocalRecord = null;
					try {
						// An existing status row is updated; otherwise a new one is inserted with
						// location 1.
						cursorLocalRecord = CallRecordProvider.queryByRecordId(getApplicationContext(), idRecord, syncAccountId);
						int fileLocationReal = localFile.exists() ? 2 : 1;
						if (cursorLocalRecord != null && cursorLocalRecord.moveToFirst()) {
							ContentValues cv = DbHelper.cloudStateValues(-1,
									cloudCallRecord.getId(),
									cloudCallRecord.getTitle(),
									cloudXmlRecord != null ? cloudXmlRecord.getId() : null,
									cloudXmlRecord != null ? cloudXmlRecord.getTitle() : null,
									cloudIncomingFolder.getId(),
									fileLocationReal,
									-1,
									0,
									0,
									dateTimeFormat.format(Calendar.getInstance().getTime()),
									0);
							CallRecordProvider.updateByRecordId(getApplicationContext(), cv, idRecord, syncAccountId);
						} else {
							// New status rows carry this account's id so later filters on
							// Fk_id_cloud match them.
							ContentValues cv = DbHelper.cloudStateValues(idRecord,
									cloudCallRecord.getId(),
									cloudCallRecord.getTitle(),
									cloudXmlRecord != null ? cloudXmlRecord.getId() : null,
									cloudXmlRecord != null ? cloudXmlRecord.getTitle() : null,
									cloudIncomingFolder.getId(),
									1,
									syncAccountId,
									0,
									0,
									dateTimeFormat.format(Calendar.getInstance().getTime()),
									0);
							CallRecordProvider.insert(getApplicationContext(), cv);
						}
					} finally {
						if (cursorLocalRecord != null)
							cursorLocalRecord.close();
					}
				}
			}

			// Marks the title as handled so the database pass in this run skips it.
			addSkippedTitle(cloudCallRecord.getTitle());
		} finally {
			if (cursor != null)
				cursor.close();
		}
	}
	//</editor-fold>

	//<editor-fold desc="buildCallWhere(int, boolean, boolean)">
	/**
	 * Строит условие для отбора записей разговоров для синхронизации
	 *
	 * @param typeSync     1 - принудительная синхронизация, 2 - фоновая синхронизация, 3 - восстановление из облака
	 * @param onlySync     Для восстановления: если true то отбираются только записи, которые нужно синхронизировать
	 * @param onlyFavorite True - синхронизировать только избранные записи
	 * @return Условие отбора
	 */
	private String buildCallWhere(int typeSync, boolean onlySync, boolean onlyFavorite) {
		// Builds a raw SQL selection for call rows. An empty result means no condition at all,
		// which happens for type 3 without onlySync and for unknown types.
		StringBuilder where = new StringBuilder();
		switch (typeSync) {
			// Forced sync: "ForcedSync = 1 and Fk_id_cloud = 7" when syncAccountId is 7.
			case 1:
				where.append("ForcedSync = 1 ").append("and Fk_id_cloud").append(" = ").append(syncAccountId);
				break;
			// For account 7 this yields ((((ModifiedDate > DateSync and DateSync != '')) and
			// FileLocationReal != 0) or ActionSync != 0 or ForcedSync = 1) and (Fk_id_cloud = 7).
			// A row with FileLocationReal 0 therefore matches only through ActionSync or
			// ForcedSync.
			case 2:
				where.append(String.format("((((%s > %s and %s != '')) and %s != %s) or %s != %s or %s = 1)",
						"ModifiedDate",
						"DateSync",
						"DateSync",
						"FileLocationReal",
						0,
						"ActionSync",
						0,
						"ForcedSync"
				));

				// только избранные записи
				if (onlyFavorite)
					where.append(" and Favorite").append(" = 1");
				where.append(String.format(" and (%s = %s)", "Fk_id_cloud", syncAccountId));
				break;
			// Restore with onlySync: rows with FileLocationReal != 0, a pending ActionSync or
			// ForcedSync = 1 for this account. Without onlySync the selection stays empty.
			case 3:
				// The favourite filter is not applied for restore; only type 2 reads onlyFavorite.
				if (onlySync) {
					where.append(String.format("((%s != %s) or %s != %s or %s = 1)",
							"FileLocationReal",
							0,
							"ActionSync",
							0,
							"ForcedSync"
					));
					where.append(String.format(" and (%s = %s)", "Fk_id_cloud", syncAccountId));
				}
				break;
			default:
				break;
		}

		return where.toString();
	}
	//</editor-fold>

	//<editor-fold desc="buildVoiceWhere(int, boolean, boolean)">
	/**
	 * Строит условие для отбора голосовых заметок для синхронизации
	 *
	 * @param typeSync     1 - принудительная синхронизация, 2 - фоновая синхронизация, 3 - восстановление из облака
	 * @param onlySync     Для восстановления: если true то отбираются только записи, которые нужно синхронизировать
	 * @param onlyFavorite True - синхронизировать только избранные записи
	 * @return Условие отбора
	 */
	private String buildVoiceWhere(int typeSync, boolean onlySync, boolean onlyFavorite) {
		// Same conditions as buildCallWhere, applied to voice rows, whose table uses the same
		// column names.
		StringBuilder where = new StringBuilder();
		switch (typeSync) {
			// Type 1 picks only forced rows of the current account.
			case 1:
				where.append("ForcedSync = 1 ").append("and Fk_id_cloud").append(" = ").append(syncAccountId);
				break;
			// Changed-since-sync, pending action or forced rows of the current account, optionally
			// only favourites.
			case 2:
				where.append(String.format("((((%s > %s and %s != '')) and %s != %s) or %s != %s or %s = 1)",
						"ModifiedDate",
						"DateSync",
						"DateSync",
						"FileLocationReal",
						0,
						"ActionSync",
						0,
						"ForcedSync"
				));

				// только избранные записи
				if (onlyFavorite)
					where.append(" and Favorite").append(" = 1");
				where.append(String.format(" and (%s = %s)", "Fk_id_cloud", syncAccountId));
				break;
			// Restore without onlySync returns an empty selection.
			case 3:
				if (onlySync) {
					where.append(String.format("((%s != %s) or %s != %s or %s = 1)",
							"FileLocationReal",
							0,
							"ActionSync",
							0,
							"ForcedSync"
					));
					where.append(String.format(" and (%s = %s)", "Fk_id_cloud", syncAccountId));
				}
				break;
			default:
				break;
		}

		return where.toString();
	}
	//</editor-fold>

	//<editor-fold desc="Синхронизация голосовых заметок - syncVoiceRecords(int, boolean, boolean)">
	/**
	 * Синхронизация голосовых заметок.<br>
	 * При восстановлении сначала загружаются записи из облака, затем локальные записи выгружаются в облако.
	 *
	 * @param typeSync     1 - принудительная синхронизация, 2 - фоновая синхронизация, 3 - восстановление из облака
	 * @param onlyFavorite True - синхронизировать только избранные записи
	 * @param onlySync     Для восстановления: если true то отбираются только записи, которые нужно синхронизировать
	 */
	private void syncVoiceRecords(int typeSync, boolean onlyFavorite, boolean onlySync) {
		// Resolves the Voice records folder under the root first; a null folder or any error ends
		// the voice pass before anything else runs.
		File syncFolder;
		try {
			// A stored id is tried before a title search under rootFolderId, and the folder is
			// created if both fail.
			syncFolder = findOrCreateFolder(settings.getVoiceRecordsFolderId(), "Voice records", rootFolderId, true);
			if (syncFolder == null)
				return;
			// The id is cached for date folder creation below and persisted for the next run.
			voiceRecordsFolderId = syncFolder.getId();
			settings.setVoiceRecordsFolderId(voiceRecordsFolderId);
		} catch (HttpResponseException ex) {
			ex.printStackTrace();
			log.a("", ex);
			handleHttpError(ex);
			return;
		} catch (IOException ex) {
			ex.printStackTrace();
			log.a("", ex);
			return;
		}

		// Only restore walks Drive. Other sync types go straight to the database pass.
		if (typeSync == 3) {
			// New voice notes found only in Drive get database rows pointing into this local
			// folder.
			String pathPhoneFolder = settings.getVoiceRecordsPath();
			try {
				// Папки по датам
				Drive.Children.List request = driveService.children().list(syncFolder.getId());
				// Three nested paged listings follow: date folders, record folders inside each
				// date folder, and files inside each record folder.
				do {
					try {
						ChildList children = request.execute();
						for (ChildReference child : children.getItems()) {
							// A cancel, 401 or lost network stops the current page; later pages
							// are still requested but each stops at its first item.
							if (syncCancelled || authFailed || networkError)
								break;

							// Each child is fetched to check its trashed label; trashed date
							// folders are skipped entirely.
							File dateFolder = driveService.files().get(child.getId()).execute();
							if (dateFolder.getLabels().getTrashed())
								continue;

							try {
								// Папки записей
								Drive.Children.List listRequest = driveService.children().list(dateFolder.getId());
								// Pages through the record folders of one date folder until Drive
								// returns no next token.
								do {
									try {
										ChildList childList = listRequest.execute();
										for (ChildReference child1 : childList.getItems()) {
											if (syncCancelled || authFailed || networkError)
												break;

											try {
												// The record folder's title is used both for
												// progress output and as the fullText search term
												// for its files.
												File recordFolder = driveService.files().get(child1.getId()).execute();
												if (!recordFolder.getLabels().getTrashed()) {
													File cloudMediaFile = null;
													File cloudXmlFile = null;
													currentFileName = recordFolder.getTitle();
													// Quotes in the title are escaped so the query
													// string stays well formed.
													String query = String.format("fullText contains '%s' and trashed = false", escapeQueryValue(recordFolder.getTitle()));
													Drive.Children.List fileRequest = driveService.children().list(recordFolder.getId()).setQ(query);

													do {
														try {
															ChildList fileList = fileRequest.execute();
															for (ChildReference child2 : fileList.getItems()) {
																File requestFile = driveService.files().get(child2.getId()).execute();

																if (requestFile.getLabels().getTrashed())
																	continue;

																// MIME type decides the file's role; when several
																// match, the last one listed is used.
																if (requestFile.getMimeType().contains("audio")) {
																	cloudMediaFile = requestFile;
																} else if (requestFile.getMimeType().contains("xml")) {
																	cloudXmlFile = requestFile;
																}
															}
															// A null or empty token ends this innermost loop; on
															// errors the token is cleared to stop paging.
															fileRequest.setPageToken(fileList.getNextPageToken());
														} catch (HttpResponseException ex) {
															ex.printStackTrace();
															log.a("", ex);
															handleHttpError(ex);
															fileRequest.setPageToken(null);
														} catch (IOException ex) {
															System.out.println("An error occurred: " + ex);
															log.a("", ex);
															fileRequest.setPageToken(null);
														}
													} while (fileRequest.getPageToken() != null && fileRequest.getPageToken().length() > 0);

													// Если запись ещё не обработана тогда синхронизируем её
													if (cloudMediaFile != null && skippedTitles.indexOf(cloudMediaFile.getTitle()) < 0) {
														// Records already handled in this run are skipped;
														// true prevents media download, so only database
														// rows are created.
														uploadVoiceRecord(recordFolder, cloudMediaFile, cloudXmlFile, pathPhoneFolder, true);
													}
												}
											} catch (ParseException ex) {
												ex.printStackTrace();
												log.a("", ex);
											} catch (HttpResponseException ex) {
												ex.printStackTrace();
												log.a("", ex);
												handleHttpError(ex);
											} catch (IOException ex) {
												// IO errors stop all loops only if the device is
												// offline; otherwise only this record is skipped.
												networkError = !AppUtils.isNetworkAvailable(getApplicationContext());
												ex.printStackTrace();
												log.a("", ex);
											}

											// Broadcast after each record folder so voice note
											// lists refresh during restore.
											notifyVoiceRecordsChanged();
										}
										listRequest.setPageToken(childList.getNextPageToken());
									} catch (HttpResponseException ex) {
										ex.printStackTrace();
										log.a("", ex);
										handleHttpError(ex);
										listRequest.setPageToken(null);
									} catch (IOException ex) {
										networkError = !AppUtils.isNetworkAvailable(getApplicationContext());
										System.out.println("An error occurred: " + ex);
										log.a("", ex);
										listRequest.setPageToken(null);
									}
								} while (listRequest.getPageToken() != null && listRequest.getPageToken().length() > 0);
							} catch (HttpResponseException ex) {
								ex.printStackTrace();
								log.a("", ex);
								handleHttpError(ex);
							} catch (IOException ex) {
								networkError = !AppUtils.isNetworkAvailable(getApplicationContext());
								ex.printStackTrace();
								log.a("", ex);
							}
						}
						request.setPageToken(children.getNextPageToken());
					} catch (HttpResponseException ex) {
						ex.printStackTrace();
						log.a("", ex);
						handleHttpError(ex);
						request.setPageToken(null);
					} catch (IOException ex) {
						networkError = !AppUtils.isNetworkAvailable(getApplicationContext());
						System.out.println("An error occurred: " + ex);
						log.a("", ex);
						request.setPageToken(null);
					}
				} while (request.getPageToken() != null && request.getPageToken().length() > 0);
			} catch (HttpResponseException ex) {
				ex.printStackTrace();
				log.a("", ex);
				handleHttpError(ex);
			} catch (IOException ex) {
				networkError = !AppUtils.isNetworkAvailable(getApplicationContext());
				ex.printStackTrace();
				log.a("", ex);
			}
		}

		// Counters restart for the database pass; fileCount is set from this cursor's row count
		// below.
		fileCount = 0;
		processedCount = 0;
		Cursor cursor = null;
		try {
			// Rows still marked SyncStatus 3 were left by an earlier pass that did not finish;
			// they are reset to 0 before new rows are picked.
			String sqlWhere = String.format("%s = %s", "SyncStatus", 3);

			// Сбрасываем статус у записей, у которых остался статус синхронизации
			ContentValues cv = new ContentValues();
			DbHelper.put(cv, "SyncStatus", 0);
			// updateWhere applies the reset to every voice row matching SyncStatus = 3, across all
			// accounts.
			VoiceRecordProvider.updateWhere(getApplicationContext(), cv, sqlWhere, null);

			// Restore orders by FileLocationReal and other types by CaseDateModified, oldest
			// first.
			String order = typeSync == 3 ? "FileLocationReal asc" : "CaseDateModified asc";
			// The where clause comes from buildVoiceWhere, so an empty clause on restore without
			// onlySync selects every row.
			cursor = VoiceRecordProvider.query(getApplicationContext(), buildVoiceWhere(typeSync, onlySync, onlyFavorite), order);

			if (cursor != null) {
				// fileCount uses += but was just set to zero, so it equals this cursor's count.
				fileCount += cursor.getCount();
				while (cursor.moveToNext()) {
					// The loop checks the stop flags before each row; a row already started
					// finishes first.
					if (syncCancelled || authFailed || networkError)
						break;

					// The processed count grows before the skip check, so rows handled by restore
					// still advance the progress.
					processedCount++;
					currentFileName = VoiceRecordTable.getName(cursor);
					// Names already handled by the restore pass in this run are skipped without
					// changing their rows.
					if (skippedTitles.indexOf(VoiceRecordTable.getName(cursor)) >= 0)
						continue;

					// The original flags are kept so a failed row can have them written back and
					// be picked again next time.
					int syncAction = DbHelper.getInt(cursor, "ActionSync");
					int forcedSync = DbHelper.getInt(cursor, "ForcedSync");

					// Отмечаем запись как синхронизируемую
					DbHelper.put(cv, "SyncStatus", 3);
					// Before any network work the row is marked SyncStatus 3 and its action and
					// forced flags are cleared. Failures restore the flags; a row left at 3 is
					// reset at the start of the next pass.
					DbHelper.put(cv, "ActionSync", 0);
					DbHelper.put(cv, "ForcedSync", 0);
					// The same cv object is reused for every row; each put overwrites the keys
					// from the previous row.
					VoiceRecordProvider.updateByRecordId(getApplicationContext(), cv, VoiceRecordTable.getId(cursor), syncAccountId);
					notifyVoiceRecordsChanged();

					// Dispatches on ActionSync as the cursor reports it: 0, 1 and 3 sync the
					// record with Drive, 2 trashes its cloud folder, and any other value is left
					// alone.
					switch (DbHelper.getInt(cursor, "ActionSync")) {
						case 0:
						case 1:
						case 3:
							try {
								File cloudXmlFile = null;
								// The local file comes from the stored path and may be missing,
								// for example for a record created during restore without
								// download.
								java.io.File localFile = new java.io.File(VoiceRecordTable.getPath(cursor));
								String name = org.apache.a.b.c.a(localFile.getName());
								// The record date is parsed with the database format and names the
								// day folder in dateFormat; a bad date throws and ends in the
								// generic catch below.
								Date date = new SimpleDateFormat(Const.DateTimeFormatDB).parse(VoiceRecordTable.getDate(cursor));
								// An empty id forces a title search for the day folder inside
								// Voice records, which is created when missing.
								File dateFolder = findOrCreateFolder("", dateFormat.format(date), voiceRecordsFolderId, true);
								// The record folder is found by its stored id or created under the
								// date folder. A folder found by id with a different title is
								// renamed to name.
								File recordFolder = findOrCreateFile(name, DbHelper.getString(cursor, "IdCloudFolderParentFile"), "", dateFolder.getId());
								// The media is looked up by stored id, then by stored cloud name,
								// then by the local file name.
								File cloudMedia = findOrGetFile(DbHelper.getString(cursor, "IdCloudFile"),
										DbHelper.getString(cursor, "FileNameCloud"), localFile.getName());
								java.io.File phoneFile;
								// No cloud media: the local file is uploaded if it exists. If it
								// does not, cloudMedia stays null and no XML is synced.
								if (cloudMedia == null) {
									if (localFile.exists())
										cloudMedia = uploadFile(localFile, "audio/*", new String[]{recordFolder.getId()});
									phoneFile = localFile;
								} else {
									// Existing cloud media goes through the two-way comparison,
									// which may rename or replace the local file.
									phoneFile = syncVoiceRecord(cursor, localFile, cloudMedia, recordFolder);
								}

								// XML is handled only after media exists in Drive, so a record
								// never has an XML in Drive without its media from this path.
								if (cloudMedia != null) {
									java.io.File xmlFile = null;
									try {
										xmlFile = new java.io.File(settings.getTempPath(), name + ".xml");
										if (xmlFile.exists())
											xmlFile.delete();

										// The XML is regenerated from the current database row
										// each time.
										writeVoiceRecordXml(cursor, xmlFile);
										// The cloud XML is looked up by stored id, stored name,
										// then the generated file name.
										cloudXmlFile = findOrGetFile(DbHelper.getString(cursor, "IdCloudFileInfo"),
												DbHelper.getString(cursor, "FileNameInfoCloud"), xmlFile.getName());
										// A missing cloud XML is uploaded into the record folder;
										// an existing one is compared by date and MD5.
										if (cloudXmlFile == null) {
											cloudXmlFile = uploadFile(xmlFile, "text/xml", new String[]{recordFolder.getId()});
											log.d("Выгрузили новый файл:" + cloudXmlFile.getTitle());
										} else {
											updateVoiceFromCloud(cursor, xmlFile, cloudXmlFile);
											log.d("Синхронизировали файл:" + cloudXmlFile.getTitle());
										}
									} finally {
										if (xmlFile != null && xmlFile.exists())
											xmlFile.delete();
									}
								}

								String mediaId = null;
								String mediaTitle = null;
								String xmlId = null;
								String xmlTitle = null;
								if (cloudMedia != null) {
									mediaId = cloudMedia.getId();
									mediaTitle = cloudMedia.getTitle();
								}
								if (cloudXmlFile != null) {
									xmlId = cloudXmlFile.getId();
									xmlTitle = cloudXmlFile.getTitle();
								}
								int fileLocationReal = 0;
								// Location derivation: local file and both cloud files give 2, a
								// local file alone gives 0, both cloud files without a local file
								// give 1, and anything else stays 0.
								if (phoneFile.exists() && cloudMedia != null && cloudXmlFile != null) {
									fileLocationReal = 2;
								} else if (phoneFile.exists()) {
									fileLocationReal = 0;
								} else if (cloudMedia != null && cloudXmlFile != null) {
									fileLocationReal = 1;
								}
								// Saves the Drive ids and titles found, or null for parts not in
								// Drive, with the new location and the current UTC time as sync
								// stamp.
								ContentValues cloudValues = CallRecordTable.cloudStateValues(-1, mediaId, mediaTitle, xmlId, xmlTitle,
										recordFolder.getId(), fileLocationReal, -1, 0, -1,
										dateTimeFormat.format(Calendar.getInstance().getTime()), -1);
								// The count of updated status rows is used only for the message
								// below.
								long updated = VoiceRecordProvider.updateByRecordId(getApplicationContext(),
										cloudValues, VoiceRecordTable.getId(cursor), syncAccountId);
								log.d("Синхронизировали запись: " + phoneFile.getName());
								log.d("Количество обновленных статусов: " + updated);
								// Adds the final local name so it is not synced again in this run.
								addSkippedTitle(phoneFile.getName());
							} catch (HttpResponseException ex) {
								ex.printStackTrace();
								log.a("", ex);
								// A failed HTTP call puts back the original action and forced
								// flags and clears the in-progress mark; a 401 also stops the run
								// and queues it again.
								cv = new ContentValues();
								DbHelper.put(cv, "SyncStatus", 0);
								DbHelper.put(cv, "ActionSync", syncAction);
								DbHelper.put(cv, "ForcedSync", forcedSync);
								VoiceRecordProvider.updateByRecordId(getApplicationContext(), cv, VoiceRecordTable.getId(cursor), syncAccountId);
								handleHttpError(ex);
							} catch (Exception ex) {
								// Any other failure, including date parsing and file errors,
								// restores the flags the same way; networkError is set only when
								// the device is offline.
								networkError = !AppUtils.isNetworkAvailable(getApplicationContext());
								ex.printStackTrace();
								log.a("", ex);
								cv = new ContentValues();
								DbHelper.put(cv, "SyncStatus", 0);
								DbHelper.put(cv, "ActionSync", syncAction);
								DbHelper.put(cv, "ForcedSync", forcedSync);
								VoiceRecordProvider.updateByRecordId(getApplicationContext(), cv, VoiceRecordTable.getId(cursor), syncAccountId);
							}
							break;
						case 2:
							try {
								// Deletion moves the record's Drive folder to the trash, taking
								// its media and XML with it.
								String resourceId = DbHelper.getString(cursor, "IdCloudFolderParentFile");
								// With no stored folder id there is nothing in Drive to trash, and
								// only the local bookkeeping below runs.
								if (!TextUtils.isEmpty(resourceId)) {
									try {
										trashFile(resourceId);
									} catch (GoogleJsonResponseException ex) {
										// Если файл в облаке уже не найден, удалять нечего
										if (ex.getStatusCode() != 404 || !ex.getDetails().getErrors().get(0).getReason().equals("notFound"))
											throw ex;
									}
								}

								// After trashing, the row's location decides what remains: 0 only
								// clears the in-progress mark, 1 deletes the row when no local
								// file exists, and 2 becomes local-only.
								switch (DbHelper.getInt(cursor, "FileLocationReal")) {
									case 0:
										cv = new ContentValues();
										DbHelper.put(cv, "SyncStatus", 0);
										VoiceRecordProvider.updateByRecordId(getApplicationContext(), cv, VoiceRecordTable.getId(cursor), syncAccountId);
										break;
									case 1:
										// A record whose media is neither on the device nor in
										// Drive is removed from the database.
										if (!new java.io.File(VoiceRecordTable.getPath(cursor)).exists()) {
											// Файла нет ни в облаке, ни на устройстве - удаляем запись из БД
											VoiceRecordFileProvider.delete(getApplicationContext(), VoiceRecordTable.getId(cursor));
											break;
										}
										cv = new ContentValues();
										// A local file still exists, so the row becomes local-only
										// with location 0.
										DbHelper.put(cv, "FileLocationReal", 0);
										DbHelper.put(cv, "SyncStatus", 0);
										VoiceRecordProvider.updateByRecordId(getApplicationContext(), cv, VoiceRecordTable.getId(cursor), syncAccountId);
										break;
									case 2:
										cv = new ContentValues();
										// The cloud copy was trashed, so the row is now
										// local-only.
										DbHelper.put(cv, "FileLocationReal", 0);
										DbHelper.put(cv, "SyncStatus", 0);
										VoiceRecordProvider.updateByRecordId(getApplicationContext(), cv, VoiceRecordTable.getId(cursor), syncAccountId);
										break;
									default:
										break;
								}
							} catch (HttpResponseException ex) {
								ex.printStackTrace();
								log.a("", ex);
								cv = new ContentValues();
								DbHelper.put(cv, "SyncStatus", 0);
								DbHelper.put(cv, "ActionSync", syncAction);
								DbHelper.put(cv, "ForcedSync", forcedSync);
								VoiceRecordProvider.updateByRecordId(getApplicationContext(), cv, VoiceRecordTable.getId(cursor), syncAccountId);
								handleHttpError(ex);
							} catch (Exception ex) {
								networkError = !AppUtils.isNetworkAvailable(getApplicationContext());
								ex.printStackTrace();
								log.a("", ex);
								cv = new ContentValues();
								DbHelper.put(cv, "SyncStatus", 0);
								DbHelper.put(cv, "ActionSync", syncAction);
								DbHelper.put(cv, "ForcedSync", forcedSync);
								VoiceRecordProvider.updateByRecordId(getApplicationContext(), cv, VoiceRecordTable.getId(cursor), syncAccountId);
							}
							break;
						default:
							break;
					}

					// One broadcast per row so voice note screens reflect each status change.
					notifyVoiceRecordsChanged();
				}
			}
		} finally {
			if (cursor != null)
				cursor.close();
		}
	}
	//</editor-fold>

	//<editor-fold desc="Синхронизация записей разговоров - syncCallRecords(int, boolean, boolean)">
	/**
	 * Синхронизация записей разговоров.<br>
	 * При восстановлении сначала загружаются записи из облака, затем локальные записи выгружаются в облако.
	 *
	 * @param typeSync     1 - принудительная синхронизация, 2 - фоновая синхронизация, 3 - восстановление из облака
	 * @param onlyFavorite True - синхронизировать только избранные записи
	 * @param onlySync     Для восстановления: если true то отбираются только записи, которые нужно синхронизировать
	 */
	private void syncCallRecords(int typeSync, boolean onlyFavorite, boolean onlySync) {
		// Folder layout in Drive: Call records under the root, with Incoming and Outgoing inside
		// it. A null at any step ends the call pass.
		File incomingFolder;
		File outgoingFolder;
		try {
			// Each folder is found by stored id, then by title under its parent, and created if
			// missing; each id is cached and persisted.
			File syncFolder = findOrCreateFolder(settings.getCallRecordsFolderId(), "Call records", rootFolderId, true);
			if (syncFolder == null)
				return;
			callRecordsFolderId = syncFolder.getId();
			settings.setCallRecordsFolderId(callRecordsFolderId);

			// Incoming is looked up under the call records folder just resolved.
			incomingFolder = findOrCreateFolder(settings.getIncomingFolderId(), "Incoming", callRecordsFolderId, true);
			if (incomingFolder == null)
				return;
			incomingFolderId = incomingFolder.getId();
			settings.setIncomingFolderId(incomingFolderId);

			// Outgoing sits beside Incoming under the same parent.
			outgoingFolder = findOrCreateFolder(settings.getOutgoingFolderId(), "Outgoing", callRecordsFolderId, true);
			if (outgoingFolder == null)
				return;
			outgoingFolderId = outgoingFolder.getId();
			settings.setOutgoingFolderId(outgoingFolderId);
		} catch (HttpResponseException ex) {
			ex.printStackTrace();
			log.a("", ex);
			handleHttpError(ex);
			return;
		} catch (IOException ex) {
			ex.printStackTrace();
			log.a("", ex);
			return;
		}

		// Restore walks Incoming first, then Outgoing, before the database pass of the same run.
		if (typeSync == 3) {
			// Phone folders per direction; records created by restore are placed in them.
			String incomingPhoneFolder = settings.getIncomingRecordsPath();
			String outgoingPhoneFolder = settings.getOutgoingRecordsPath();

			try {
				// Lists the date folders under Incoming, page by page.
				Drive.Children.List request = driveService.children().list(incomingFolder.getId());
				do {
					try {
						ChildList children = request.execute();
						for (ChildReference child : children.getItems()) {
							if (syncCancelled || authFailed || networkError)
								break;

							File folderItem = driveService.files().get(child.getId()).execute();
							// Each non-trashed date folder is handed to syncFolder with direction
							// 1; the true argument is not used by syncFolder.
							if (!folderItem.getLabels().getTrashed())
								syncFolder(folderItem, 1, incomingPhoneFolder, true);
						}
						request.setPageToken(children.getNextPageToken());
					} catch (HttpResponseException ex) {
						ex.printStackTrace();
						log.a("", ex);
						handleHttpError(ex);
						request.setPageToken(null);
					} catch (IOException ex) {
						networkError = !AppUtils.isNetworkAvailable(getApplicationContext());
						System.out.println("An error occurred: " + ex);
						log.a("", ex);
						request.setPageToken(null);
					}
				} while (request.getPageToken() != null && request.getPageToken().length() > 0);
			} catch (HttpResponseException ex) {
				ex.printStackTrace();
				log.a("", ex);
				handleHttpError(ex);
			} catch (IOException ex) {
				networkError = !AppUtils.isNetworkAvailable(getApplicationContext());
				ex.printStackTrace();
				log.a("", ex);
			}

			try {
				// Same walk for Outgoing, with direction 2 and the outgoing phone folder.
				Drive.Children.List request = driveService.children().list(outgoingFolder.getId());
				do {
					try {
						ChildList children = request.execute();
						for (ChildReference child : children.getItems()) {
							if (syncCancelled || authFailed || networkError)
								break;

							File folderItem = driveService.files().get(child.getId()).execute();
							// Each date folder under Outgoing is processed by syncFolder.
							if (!folderItem.getLabels().getTrashed())
								syncFolder(folderItem, 2, outgoingPhoneFolder, true);
						}
						request.setPageToken(children.getNextPageToken());
					} catch (HttpResponseException ex) {
						ex.printStackTrace();
						handleHttpError(ex);
						request.setPageToken(null);
					} catch (IOException ex) {
						networkError = !AppUtils.isNetworkAvailable(getApplicationContext());
						System.out.println("An error occurred: " + ex);
						log.a("", ex);
						request.setPageToken(null);
					}
				} while (request.getPageToken() != null && request.getPageToken().length() > 0);
			} catch (HttpResponseException ex) {
				ex.printStackTrace();
				log.a("", ex);
				handleHttpError(ex);
			} catch (IOException ex) {
				networkError = !AppUtils.isNetworkAvailable(getApplicationContext());
				ex.printStackTrace();
				log.a("", ex);
			}
		}

		// The call database pass starts with fresh counters; fileCount becomes this cursor's row
		// count below.
		fileCount = 0;
		processedCount = 0;
		Cursor cursor = null;
		try {
			String sqlWhere = String.format("%s = %s", "SyncStatus", 3);

			// Сбрасываем статус у записей, у которых остался статус синхронизации
			ContentValues cv = new ContentValues();
			DbHelper.put(cv, "SyncStatus", 0);
			// Call rows stuck at SyncStatus 3 from an interrupted run are set back to 0 before
			// selection.
			CallRecordProvider.updateWhere(getApplicationContext(), cv, sqlWhere, null);

			String order = typeSync == 3 ? "FileLocationReal asc" : "CaseDateModified asc";
			cursor = CallRecordProvider.query(getApplicationContext(), buildCallWhere(typeSync, onlySync, onlyFavorite), order);

			if (cursor != null) {
				// The row count is logged and becomes the progress total for this pass.
				fileCount += cursor.getCount();
				log.d(String.format("Количество файлов для синхронизации: %s", fileCount));
				while (cursor.moveToNext()) {
					if (syncCancelled || authFailed || networkError)
						break;

					// Progress counts every row, including ones skipped because restore already
					// handled them.
					processedCount++;
					currentFileName = CallRecordTable.getName(cursor);
					if (skippedTitles.indexOf(CallRecordTable.getName(cursor)) >= 0)
						continue;

					int syncAction = DbHelper.getInt(cursor, "ActionSync");
					int forcedSync = DbHelper.getInt(cursor, "ForcedSync");

					// Отмечаем запись как синхронизируемую
					DbHelper.put(cv, "SyncStatus", 3);
					// ActionSync and ForcedSync are cleared before the work, and restored from the
					// saved values if the work fails.
					DbHelper.put(cv, "ActionSync", 0);
					DbHelper.put(cv, "ForcedSync", 0);
					CallRecordProvider.updateByRecordId(getApplicationContext(), cv, CallRecordTable.getId(cursor), syncAccountId);
					notifyCallRecordsChanged();

					// 0, 1 and 3 sync with Drive, 2 deletes from Drive, and other values are left
					// alone.
					switch (DbHelper.getInt(cursor, "ActionSync")) {
						case 0:
						case 1:
						case 3:
							try {
								log.d(String.format("Начали синхронизацию файла."));
								String parentFolderId = "";
								File cloudXmlFile = null;
								// The stored path may point to a missing file when the record was
								// created from Drive without media.
								java.io.File localFile = new java.io.File(CallRecordTable.getPath(cursor));
								String name = org.apache.a.b.c.a(localFile.getName());
								// The day folder name is dateFormat applied to the value
								// DbHelper.parseDateFromName returns for name.
								String dateFolderName = dateFormat.format(DbHelper.parseDateFromName(name));
								// The direction picks the parent folder; any other value leaves
								// the parent id empty.
								switch (CallRecordTable.getDirection(cursor)) {
									case 1:
										parentFolderId = incomingFolderId;
										break;
									case 2:
										parentFolderId = outgoingFolderId;
										break;
									// With an empty parent id, findOrCreateFolder searches the
									// whole Drive by title and creates the folder without parents.
									default:
										break;
								}
								// The day folder is found by title inside the direction folder or
								// created there.
								File dateFolder = findOrCreateFolder("", dateFolderName, parentFolderId, true);
								// The record folder comes from the stored id, or is created with
								// the record name under the day folder.
								File recordFolder = findOrCreateFile(name, DbHelper.getString(cursor, "IdCloudFolderParentFile"), "", dateFolder.getId());
								File cloudMedia = findOrGetFile(DbHelper.getString(cursor, "IdCloudFile"),
										DbHelper.getString(cursor, "FileNameCloud"), localFile.getName());
								java.io.File phoneFile;
								// Without cloud media the local file is uploaded when it exists,
								// so the local name becomes the cloud title.
								if (cloudMedia == null) {
									if (localFile.exists())
										cloudMedia = uploadFile(localFile, "audio/*", new String[]{recordFolder.getId()});
									phoneFile = localFile;
								} else {
									phoneFile = syncCallRecord(cursor, localFile, cloudMedia, recordFolder);
								}

								// The XML step runs only when the media is in Drive.
								if (cloudMedia != null) {
									java.io.File xmlFile = null;
									try {
										xmlFile = new java.io.File(settings.getTempPath(), name + ".xml");
										if (xmlFile.exists())
											xmlFile.delete();

										writeCallRecordXml(cursor, xmlFile);
										cloudXmlFile = findOrGetFile(DbHelper.getString(cursor, "IdCloudFileInfo"),
												DbHelper.getString(cursor, "FileNameInfoCloud"), xmlFile.getName());
										if (cloudXmlFile == null) {
											cloudXmlFile = uploadFile(xmlFile, "text/xml", new String[]{recordFolder.getId()});
											log.d("Выгрузили новый файл: " + cloudXmlFile.getTitle());
										} else {
											updateCallFromCloud(cursor, xmlFile, cloudXmlFile);
											log.d("Синхронизировали файл: " + cloudXmlFile.getTitle());
										}
									} finally {
										if (xmlFile != null && xmlFile.exists())
											xmlFile.delete();
									}
								}

								String mediaId = null;
								String mediaTitle = null;
								String xmlId = null;
								String xmlTitle = null;
								if (cloudMedia != null) {
									mediaId = cloudMedia.getId();
									mediaTitle = cloudMedia.getTitle();
								}
								if (cloudXmlFile != null) {
									xmlId = cloudXmlFile.getId();
									xmlTitle = cloudXmlFile.getTitle();
								}
								// Same location rule as the voice pass: 2 when everything is on
								// both sides, 0 for local only, 1 for cloud only.
								int fileLocationReal = 0;
								if (phoneFile.exists() && cloudMedia != null && cloudXmlFile != null) {
									fileLocationReal = 2;
								} else if (phoneFile.exists()) {
									fileLocationReal = 0;
								} else if (cloudMedia != null && cloudXmlFile != null) {
									fileLocationReal = 1;
								}
								// The status row is updated with Drive ids and titles and the
								// current UTC time.
								ContentValues cloudValues = DbHelper.cloudStateValues(-1, mediaId, mediaTitle, xmlId, xmlTitle,
										recordFolder.getId(), fileLocationReal, -1, 0, -1,
										dateTimeFormat.format(Calendar.getInstance().getTime()), -1);
								long updated = CallRecordProvider.updateByRecordId(getApplicationContext(),
										cloudValues, CallRecordTable.getId(cursor), syncAccountId);
								log.d("Синхронизировали запись: " + phoneFile.getName());
								log.d("Количество обновленных статусов: " + updated);
								// The synced name is recorded so the same title is not processed
								// again in this run.
								addSkippedTitle(phoneFile.getName());
								log.d(String.format("Закончили синхронизацию файла."));
							} catch (HttpResponseException ex) {
								ex.printStackTrace();
								log.a("", ex);
								// Original flags are restored on HTTP failure so the row is
								// selected again next time; a 401 also queues the intent again.
								cv = new ContentValues();
								DbHelper.put(cv, "SyncStatus", 0);
								DbHelper.put(cv, "ActionSync", syncAction);
								DbHelper.put(cv, "ForcedSync", forcedSync);
								CallRecordProvider.updateByRecordId(getApplicationContext(), cv, CallRecordTable.getId(cursor), syncAccountId);
								handleHttpError(ex);
							} catch (Exception ex) {
								networkError = !AppUtils.isNetworkAvailable(getApplicationContext());
								ex.printStackTrace();
								log.a("", ex);
								cv = new ContentValues();
								DbHelper.put(cv, "SyncStatus", 0);
								DbHelper.put(cv, "ActionSync", syncAction);
								DbHelper.put(cv, "ForcedSync", forcedSync);
								CallRecordProvider.updateByRecordId(getApplicationContext(), cv, CallRecordTable.getId(cursor), syncAccountId);
							}
							break;
						case 2:
							log.d(String.format("Начали удаления файла."));
							try {
								// The record folder id is what gets trashed, removing media and
								// XML together.
								String resourceId = DbHelper.getString(cursor, "IdCloudFolderParentFile");
								if (!TextUtils.isEmpty(resourceId)) {
									try {
										File trashedFile = trashFile(resourceId);
										log.d(String.format("Удалили файл", trashedFile.getTitle()));
									} catch (GoogleJsonResponseException ex) {
										// Если файл в облаке уже не найден, удалять нечего
										if (ex.getStatusCode() != 404 || !ex.getDetails().getErrors().get(0).getReason().equals("notFound"))
											throw ex;
									}
								}

								// Local bookkeeping after deletion follows the same rules as for
								// voice notes.
								switch (DbHelper.getInt(cursor, "FileLocationReal")) {
									case 0:
										cv = new ContentValues();
										DbHelper.put(cv, "SyncStatus", 0);
										CallRecordProvider.updateByRecordId(getApplicationContext(), cv, CallRecordTable.getId(cursor), syncAccountId);
										break;
									case 1:
										// A row with no local media after its cloud copy was
										// trashed is removed from the database.
										if (!new java.io.File(CallRecordTable.getPath(cursor)).exists()) {
											// Файла нет ни в облаке, ни на устройстве - удаляем запись из БД
											CallRecordFileProvider.delete(getApplicationContext(), CallRecordTable.getId(cursor));
											break;
										}
										cv = new ContentValues();
										DbHelper.put(cv, "FileLocationReal", 0);
										DbHelper.put(cv, "SyncStatus", 0);
										CallRecordProvider.updateByRecordId(getApplicationContext(), cv, CallRecordTable.getId(cursor), syncAccountId);
										break;
									case 2:
										cv = new ContentValues();
										DbHelper.put(cv, "FileLocationReal", 0);
										DbHelper.put(cv, "SyncStatus", 0);
										CallRecordProvider.updateByRecordId(getApplicationContext(), cv, CallRecordTable.getId(cursor), syncAccountId);
										break;
									default:
										break;
								}
							} catch (HttpResponseException ex) {
								ex.printStackTrace();
								log.a("", ex);
								cv = new ContentValues();
								DbHelper.put(cv, "SyncStatus", 0);
								DbHelper.put(cv, "ActionSync", syncAction);
								DbHelper.put(cv, "ForcedSync", forcedSync);
								CallRecordProvider.updateByRecordId(getApplicationContext(), cv, CallRecordTable.getId(cursor), syncAccountId);
								handleHttpError(ex);
							} catch (Exception ex) {
								networkError = !AppUtils.isNetworkAvailable(getApplicationContext());
								ex.printStackTrace();
								log.a("", ex);
								cv = new ContentValues();
								DbHelper.put(cv, "SyncStatus", 0);
								DbHelper.put(cv, "ActionSync", syncAction);
								DbHelper.put(cv, "ForcedSync", forcedSync);
								CallRecordProvider.updateByRecordId(getApplicationContext(), cv, CallRecordTable.getId(cursor), syncAccountId);
							}
							break;
						default:
							break;
					}

					notifyCallRecordsChanged();
				}
			}
		} finally {
			if (cursor != null)
				cursor.close();
		}
	}
	//</editor-fold>

	//<editor-fold desc="Сброс данных синхронизации у всех записей разговоров">
	public static void resetCallRecordsStatus(Context context, int syncAccountId) {
		// Builds one status ContentValues per call row, carrying the record id and account id with
		// empty cloud ids and zero flags, and hands them all to the provider in one bulkInsert
		// call.
		Cursor cursor = null;

		try {
			cursor = CallRecordProvider.queryAll(context);
			if (cursor != null) {
				// The array is sized from the count, and each moveToNext fills the next slot.
				int count = cursor.getCount();
				ContentValues[] cvList = new ContentValues[count];
				int i = 0;

				while (cursor.moveToNext()) {
					cvList[i] = DbHelper.cloudStateValues(CallRecordTable.getId(cursor),
							null,
							null,
							null,
							null,
							null,
							0,
							syncAccountId,
							0,
							0,
							null,
							0);
					i++;
				}

				// An empty table makes no provider call.
				if (count > 0)
					CallRecordProvider.bulkInsert(context, cvList);
			}
		} finally {
			if (cursor != null)
				cursor.close();
		}
	}
	//</editor-fold>

	//<editor-fold desc="Сброс данных синхронизации у всех голосовых заметок">
	public static void resetVoiceRecordsStatus(Context context, int syncAccountId) {
		// Same reset as for call records, applied to every voice note row with the given account
		// id.
		Cursor cursor = null;

		try {
			cursor = VoiceRecordProvider.queryAll(context);
			if (cursor != null) {
				int count = cursor.getCount();
				ContentValues[] cvList = new ContentValues[count];
				int i = 0;

				while (cursor.moveToNext()) {
					// Each row gets null cloud ids and titles, location 0 and the account id.
					cvList[i] = CallRecordTable.cloudStateValues(CallRecordTable.getId(cursor),
							null,
							null,
							null,
							null,
							null,
							0,
							syncAccountId,
							0,
							0,
							null,
							0);
					i++;
				}

				// Skipped when there are no voice rows.
				if (count > 0)
					VoiceRecordProvider.bulkInsert(context, cvList);
			}
		} finally {
			if (cursor != null)
				cursor.close();
		}
	}
	//</editor-fold>

	//<editor-fold desc="Синхронизация настроек">
	/**
	 * Выгрузка настроек в облако или импорт настроек из облака
	 *
	 * @param onlyImport Если true и файл настроек есть в облаке, настройки импортируются из облака
	 */
	private void syncSettings(boolean onlyImport) {
		// Resolves the Settings folder under the root and then either imports the device's
		// settings file from Drive or uploads a fresh export. Failures after the folder step set
		// the pending flag again.
		File cloudFolderFile;
		try {
			// A stored id is tried first, then a title search under rootFolderId; a missing folder
			// is created.
			cloudFolderFile = findOrCreateFolder(settings.getSettingsFolderId(), "Settings", rootFolderId, true);
			if (cloudFolderFile == null)
				return;
			settingsFolderId = cloudFolderFile.getId();
			settings.setSettingsFolderId(settingsFolderId);
		} catch (HttpResponseException ex) {
			ex.printStackTrace();
			log.a("", ex);
			handleHttpError(ex);
			return;
		} catch (IOException ex) {
			ex.printStackTrace();
			log.a("", ex);
			return;
		}

		// Cleared before the transfer; each caught failure below sets it again so the next run
		// retries.
		settings.setSettingsSyncPending(false);
		// One file per device model, for example Settings_acme_X1.xml for manufacturer acme and
		// model X1, so devices sharing an account keep separate files.
		String xmlFileName = "Settings_" + Build.MANUFACTURER + "_" + Build.MODEL + ".xml";
		java.io.File xmlFile = null;
		currentFileName = xmlFileName;

		try {
			// A stop request from cancel, 401 or lost network leaves before any Drive call for the
			// file.
			if (syncCancelled || authFailed || networkError)
				return;

			// The stored file id is tried first, then a search for xmlFileName across Drive,
			// excluding folders.
			File xmlFileCloud = findOrGetFile(settings.getSettingsFileId(), xmlFileName, "");

			// Импорт настроек из облака
			if (onlyImport && xmlFileCloud != null) {
				// Import runs only when requested and the file exists; otherwise the code falls
				// through to export, even when import was requested.
				InputStream outStream = openDownloadStream(xmlFileCloud);

				try {
					// Every readValue call receives the current local value as its second
					// argument, and its result is written straight back through the setter.
					SettingsXml settingsXml = new SettingsXml(this);
					settingsXml.parse(outStream);

					// When these lock checks return true, the guarded keys below are not imported
					// and keep their local values.
					boolean collapseTicker = AppUtils.isCallRecordSettingsLocked(AppConfig.getInstance());
					boolean hideAdvanced = AppUtils.isVoiceRecordSettingsLocked(AppConfig.getInstance());

					// Keys are the string resources used by the preference screens, so the file
					// uses the same names as the local settings.
					settings.getGeneralSettings().setFlagSettingsDifferentFromDefault(settingsXml.readValue(getString(R.string.pref_FlagSettingsDifferentFromDefault_k), settings.getGeneralSettings().getFlagSettingsDifferentFromDefault().booleanValue()));
					settings.getGeneralSettings().setShakeSensitivityValue(settingsXml.readValue(getString(R.string.pref_ShakeSensitivityValue_k), settings.getGeneralSettings().getShakeSensitivityValue()));
					settings.getGeneralSettings().setShakeNumberMovements(settingsXml.readValue(getString(R.string.pref_ShakeNumberMovements_k), settings.getGeneralSettings().getShakeNumberMovements()));
					settings.getGeneralSettings().setShakeDuration(settingsXml.readValue(getString(R.string.pref_ShakeDuration_k), settings.getGeneralSettings().getShakeDuration()));
					settings.getGeneralSettings().setThemeApp(settingsXml.readValue(getString(R.string.pref_ThemeApp_k), settings.getGeneralSettings().getThemeApp()));
					settings.getGeneralSettings().setFont(settingsXml.readValue(getString(R.string.pref_Font_k), settings.getGeneralSettings().getFont()));
					settings.getGeneralSettings().setHideMediaResources(settingsXml.readValue(getString(R.string.pref_HideMediaResources_k), settings.getGeneralSettings().getHideMediaResources().booleanValue()));
					settings.getGeneralSettings().setNoCreateRecordsIfNoExist(settingsXml.readValue(getString(R.string.pref_NoCreateRecordsIfNoExist_k), settings.getGeneralSettings().getNoCreateRecordsIfNoExist().booleanValue()));
					settings.getGeneralSettings().setHideFolderDataRecords(settingsXml.readValue(getString(R.string.pref_HideFolderDataRecords_k), settings.getGeneralSettings().getHideFolderDataRecords().booleanValue()));
					settings.getGeneralSettings().setShowNotifyAutoClearDay(settingsXml.readValue(getString(R.string.pref_ShowNotifyAutoClearDay_k), settings.getGeneralSettings().getShowNotifyAutoClearDay().booleanValue()));
					settings.getGeneralSettings().setLogs(settingsXml.readValue(getString(R.string.pref_Logs_k), settings.getGeneralSettings().getLogs().booleanValue()));
					settings.getGeneralSettings().setWidgetBtnFavVisible(settingsXml.readValue(getString(R.string.pref_WidgetBtnFavVisible_k), settings.getGeneralSettings().getWidgetBtnFavVisible().booleanValue()));
					settings.getGeneralSettings().setWidgetBtnAddMarkVisible(settingsXml.readValue(getString(R.string.pref_WidgetBtnAddMarkVisible_k), settings.getGeneralSettings().getWidgetBtnAddMarkVisible().booleanValue()));
					settings.getGeneralSettings().setWidgetBtnEditVisible(settingsXml.readValue(getString(R.string.pref_WidgetBtnEditVisible_k), settings.getGeneralSettings().getWidgetBtnEditVisible().booleanValue()));
					settings.getGeneralSettings().setWidgetBtnAppVisible(settingsXml.readValue(getString(R.string.pref_WidgetBtnAppVisible_k), settings.getGeneralSettings().getWidgetBtnAppVisible().booleanValue()));
					settings.getGeneralSettings().setWidgetTheme(settingsXml.readValue(getString(R.string.pref_WidgetTheme_k), settings.getGeneralSettings().getWidgetTheme()));
					settings.getGeneralSettings().setAutoSyncGoogleDrive(settingsXml.readValue(getString(R.string.pref_AutoSyncGoogleDrive_k), settings.getGeneralSettings().getAutoSyncGoogleDrive().booleanValue()));
					settings.getGeneralSettings().setSyncGoogleDriveOnlyWiFi(settingsXml.readValue(getString(R.string.pref_SyncGoogleDriveOnlyWiFi_k), settings.getGeneralSettings().getSyncGoogleDriveOnlyWiFi().booleanValue()));
					settings.getGeneralSettings().setSyncGoogleDriveOnlyFavorite(settingsXml.readValue(getString(R.string.pref_SyncGoogleDriveOnlyFavorite_k), settings.getGeneralSettings().getSyncGoogleDriveOnlyFavorite().booleanValue()));
					settings.getGeneralSettings().setShowNotifyGoogleDrive(settingsXml.readValue(getString(R.string.pref_ShowNotifyGoogleDrive_k), settings.getGeneralSettings().getShowNotifyGoogleDrive().booleanValue()));
					settings.getGeneralSettings().setLanguage(settingsXml.readValue(getString(R.string.pref_Language_k), settings.getGeneralSettings().getLanguage()));
					settings.getCallRecordSettings().setCRFileType(settingsXml.readValue(getString(R.string.pref_CRFileType_k), settings.getCallRecordSettings().getCRFileType()));
					settings.getCallRecordSettings().setCRQualityAAC(settingsXml.readValue(getString(R.string.pref_CRQualityAAC_k), settings.getCallRecordSettings().getCRQualityAAC()));
					settings.getCallRecordSettings().setCRQualityWAV(settingsXml.readValue(getString(R.string.pref_CRQualityWAV_k), settings.getCallRecordSettings().getCRQualityWAV()));
					settings.getCallRecordSettings().setCRStereoChannel(settingsXml.readValue(getString(R.string.pref_CRStereoChannel_k), settings.getCallRecordSettings().getCRStereoChannel().booleanValue()));
					settings.getCallRecordSettings().setAudioSourceInc(settingsXml.readValue(getString(R.string.pref_AudioSourceInc_k), settings.getCallRecordSettings().getAudioSourceInc()));
					settings.getCallRecordSettings().setAudioSourceOut(settingsXml.readValue(getString(R.string.pref_AudioSourceOut_k), settings.getCallRecordSettings().getAudioSourceOut()));
					// Recording durations, call actions, auto-clean days, the save dialog and the
					// shake-to-start setting are imported only when the call record lock is off.
					if (!collapseTicker) {
						settings.getCallRecordSettings().setDurationRecordForDelInc(settingsXml.readValue(getString(R.string.pref_DurationRecordForDelInc_k), settings.getCallRecordSettings().getDurationRecordForDelInc()));
						settings.getCallRecordSettings().setDurationRecordForDelOut(settingsXml.readValue(getString(R.string.pref_DurationRecordForDelOut_k), settings.getCallRecordSettings().getDurationRecordForDelOut()));
						settings.getCallRecordSettings().setActionInc(settingsXml.readValue(getString(R.string.pref_ActionInc_k), settings.getCallRecordSettings().getActionInc()));
						settings.getCallRecordSettings().setActionOut(settingsXml.readValue(getString(R.string.pref_ActionOut_k), settings.getCallRecordSettings().getActionOut()));
						settings.getCallRecordSettings().setAutoClearDayCR(settingsXml.readValue(getString(R.string.pref_AutoClearDayCR_k), settings.getCallRecordSettings().getAutoClearDayCR()));
						settings.getCallRecordSettings().setShowDlgSaveRecord(settingsXml.readValue(getString(R.string.pref_ShowDlgSaveRecord_k), settings.getCallRecordSettings().getShowDlgSaveRecord().booleanValue()));
						settings.getCallRecordSettings().setCRShakeStartRec(settingsXml.readValue(getString(R.string.pref_CRShakeStartRec_k), settings.getCallRecordSettings().getCRShakeStartRec().booleanValue()));
					}
					settings.getCallRecordSettings().setValPauseBeforeRecordInc(settingsXml.readValue(getString(R.string.pref_ValPauseBeforeRecordInc_k), settings.getCallRecordSettings().getValPauseBeforeRecordInc()));
					settings.getCallRecordSettings().setValPauseBeforeRecordOut(settingsXml.readValue(getString(R.string.pref_ValPauseBeforeRecordOut_k), settings.getCallRecordSettings().getValPauseBeforeRecordOut()));
					settings.getCallRecordSettings().setCRSortField(settingsXml.readValue(getString(R.string.pref_CRSortField_k), settings.getCallRecordSettings().getCRSortField()));
					settings.getCallRecordSettings().setCRSortType(settingsXml.readValue(getString(R.string.pref_CRSortType_k), settings.getCallRecordSettings().getCRSortType()));
					settings.getCallRecordSettings().setCRGroupField(settingsXml.readValue(getString(R.string.pref_CRGroupField_k), settings.getCallRecordSettings().getCRGroupField()));
					settings.getCallRecordSettings().setNotifyErrRecord(settingsXml.readValue(getString(R.string.pref_NotifyErrRecord_k), settings.getCallRecordSettings().getNotifyErrRecord()));
					settings.getCallRecordSettings().setTickerNotificationCR(settingsXml.readValue(getString(R.string.pref_TickerNotificationCR_k), settings.getCallRecordSettings().getTickerNotificationCR().booleanValue()));
					settings.getCallRecordSettings().setCRShakeAddMark(settingsXml.readValue(getString(R.string.pref_CRShakeAddMark_k), settings.getCallRecordSettings().getCRShakeAddMark().booleanValue()));
					settings.getCallRecordSettings().setCRVibrationStartRec(settingsXml.readValue(getString(R.string.pref_CRVibrationStartRec_k), settings.getCallRecordSettings().getCRVibrationStartRec().booleanValue()));
					settings.getCallRecordSettings().setShowPhotoContact(settingsXml.readValue(getString(R.string.pref_ShowPhotoContact_k), settings.getCallRecordSettings().getShowPhotoContact().booleanValue()));
					settings.getCallRecordSettings().setCRBtnEditVisible(settingsXml.readValue(getString(R.string.pref_CRBtnEditVisible_k), settings.getCallRecordSettings().getCRBtnEditVisible().booleanValue()));
					settings.getCallRecordSettings().setCRBtnFavVisible(settingsXml.readValue(getString(R.string.pref_CRBtnFavVisible_k), settings.getCallRecordSettings().getCRBtnFavVisible().booleanValue()));
					settings.getCallRecordSettings().setCRBtnAddMarkVisible(settingsXml.readValue(getString(R.string.pref_CRBtnAddMarkVisible_k), settings.getCallRecordSettings().getCRBtnAddMarkVisible().booleanValue()));
					settings.getCallRecordSettings().setIconRecStatus(settingsXml.readValue(getString(R.string.pref_IconRecStatus_k), settings.getCallRecordSettings().getIconRecStatus()));
					settings.getCallRecordSettings().setCRFlagAutoRescan(settingsXml.readValue(getString(R.string.pref_CRFlagAutoRescan_k), settings.getCallRecordSettings().getCRFlagAutoRescan()));
					settings.getCallRecordSettings().setCRAutoClearType(settingsXml.readValue(getString(R.string.pref_CRAutoClearType_k), settings.getCallRecordSettings().getCRAutoClearType()));
					settings.getVoiceRecordSettings().setVRFileType(settingsXml.readValue(getString(R.string.pref_VRFileType_k), settings.getVoiceRecordSettings().getVRFileType()));
					settings.getVoiceRecordSettings().setVRQualityAAC(settingsXml.readValue(getString(R.string.pref_VRQualityAAC_k), settings.getVoiceRecordSettings().getVRQualityAAC()));
					settings.getVoiceRecordSettings().setVRQualityWAV(settingsXml.readValue(getString(R.string.pref_VRQualityWAV_k), settings.getVoiceRecordSettings().getVRQualityWAV()));
					settings.getVoiceRecordSettings().setVRStereoChannel(settingsXml.readValue(getString(R.string.pref_VRStereoChannel_k), settings.getVoiceRecordSettings().getVRStereoChannel().booleanValue()));
					settings.getVoiceRecordSettings().setVRAudioSource(settingsXml.readValue(getString(R.string.pref_VRAudioSource_k), settings.getVoiceRecordSettings().getVRAudioSource()));
					// The voice auto-clean setting is imported only when the voice record lock is
					// off.
					if (!hideAdvanced)
						settings.getVoiceRecordSettings().setAutoClearDayVR(settingsXml.readValue(getString(R.string.pref_AutoClearDayVR_k), settings.getVoiceRecordSettings().getAutoClearDayVR()));

					settings.getVoiceRecordSettings().setVRSortField(settingsXml.readValue(getString(R.string.pref_VRSortField_k), settings.getVoiceRecordSettings().getVRSortField()));
					settings.getVoiceRecordSettings().setVRSortType(settingsXml.readValue(getString(R.string.pref_VRSortType_k), settings.getVoiceRecordSettings().getVRSortType()));
					settings.getVoiceRecordSettings().setVRGroupField(settingsXml.readValue(getString(R.string.pref_VRGroupField_k), settings.getVoiceRecordSettings().getVRGroupField()));
					settings.getVoiceRecordSettings().setAlwaysNotificationVR(settingsXml.readValue(getString(R.string.pref_AlwaysNotificationVR_k), settings.getVoiceRecordSettings().getAlwaysNotificationVR().booleanValue()));
					settings.getVoiceRecordSettings().setTickerNotificationVR(settingsXml.readValue(getString(R.string.pref_TickerNotificationVR_k), settings.getVoiceRecordSettings().getTickerNotificationVR().booleanValue()));
					settings.getVoiceRecordSettings().setVRShakeAddMark(settingsXml.readValue(getString(R.string.pref_VRShakeAddMark_k), settings.getVoiceRecordSettings().getVRShakeAddMark().booleanValue()));
					settings.getVoiceRecordSettings().setVRBtnEditVisible(settingsXml.readValue(getString(R.string.pref_VRBtnEditVisible_k), settings.getVoiceRecordSettings().getVRBtnEditVisible().booleanValue()));
					settings.getVoiceRecordSettings().setVRBtnFavVisible(settingsXml.readValue(getString(R.string.pref_VRBtnFavVisible_k), settings.getVoiceRecordSettings().getVRBtnFavVisible().booleanValue()));
					settings.getVoiceRecordSettings().setVRBtnAddMarkVisible(settingsXml.readValue(getString(R.string.pref_VRBtnAddMarkVisible_k), settings.getVoiceRecordSettings().getVRBtnAddMarkVisible().booleanValue()));
					settings.getVoiceRecordSettings().setVRFlagAutoRescan(settingsXml.readValue(getString(R.string.pref_VRFlagAutoRescan_k), settings.getVoiceRecordSettings().getVRFlagAutoRescan()));
					((AppConfig) getApplication()).applySettings();
				} finally {
					if (outStream != null)
						outStream.close();
				}
				// Import does not upload; xmlFile stays null, so the finally block has nothing to
				// delete.
				return;
			}

			// Export writes into a temp file named like the cloud file, replacing any leftover
			// from an earlier run.
			xmlFile = new java.io.File(settings.getTempPath(), xmlFileName);
			if (xmlFile.exists())
				xmlFile.delete();

			// Запись настроек в XML файл
			BufferedOutputStream out = null;
			try {
				// The stream is flushed and closed in finally before the file is uploaded, so
				// Drive receives the whole document.
				out = new BufferedOutputStream(new FileOutputStream(xmlFile));
				SettingsXml settingsXml = new SettingsXml(this);
				// startWrite opens the document on the stream, and endWrite must follow the last
				// value.
				settingsXml.startWrite(out);
				// RatingAccept and RatingDateLater are exported, but the import above does not
				// read them back.
				settingsXml.writeValue(getString(R.string.pref_RatingAccept_k), settings.getGeneralSettings().getRatingAccept().booleanValue());
				settingsXml.writeValue(getString(R.string.pref_FlagSettingsDifferentFromDefault_k), settings.getGeneralSettings().getFlagSettingsDifferentFromDefault().booleanValue());
				settingsXml.putValue(getString(R.string.pref_RatingDateLater_k), settings.getGeneralSettings().getRatingDateLater());
				settingsXml.writeValue(getString(R.string.pref_ShakeSensitivityValue_k), settings.getGeneralSettings().getShakeSensitivityValue());
				settingsXml.writeValue(getString(R.string.pref_ShakeNumberMovements_k), settings.getGeneralSettings().getShakeNumberMovements());
				settingsXml.writeValue(getString(R.string.pref_ShakeDuration_k), settings.getGeneralSettings().getShakeDuration());
				settingsXml.writeValue(getString(R.string.pref_ThemeApp_k), settings.getGeneralSettings().getThemeApp());
				settingsXml.writeValue(getString(R.string.pref_Font_k), settings.getGeneralSettings().getFont());
				settingsXml.writeValue(getString(R.string.pref_HideMediaResources_k), settings.getGeneralSettings().getHideMediaResources().booleanValue());
				settingsXml.writeValue(getString(R.string.pref_NoCreateRecordsIfNoExist_k), settings.getGeneralSettings().getNoCreateRecordsIfNoExist().booleanValue());
				settingsXml.writeValue(getString(R.string.pref_HideFolderDataRecords_k), settings.getGeneralSettings().getHideFolderDataRecords().booleanValue());
				settingsXml.writeValue(getString(R.string.pref_ShowNotifyAutoClearDay_k), settings.getGeneralSettings().getShowNotifyAutoClearDay().booleanValue());
				settingsXml.writeValue(getString(R.string.pref_Logs_k), settings.getGeneralSettings().getLogs().booleanValue());
				settingsXml.writeValue(getString(R.string.pref_WidgetBtnFavVisible_k), settings.getGeneralSettings().getWidgetBtnFavVisible().booleanValue());
				settingsXml.writeValue(getString(R.string.pref_WidgetBtnAddMarkVisible_k), settings.getGeneralSettings().getWidgetBtnAddMarkVisible().booleanValue());
				settingsXml.writeValue(getString(R.string.pref_WidgetBtnEditVisible_k), settings.getGeneralSettings().getWidgetBtnEditVisible().booleanValue());
				settingsXml.writeValue(getString(R.string.pref_WidgetBtnAppVisible_k), settings.getGeneralSettings().getWidgetBtnAppVisible().booleanValue());
				settingsXml.writeValue(getString(R.string.pref_WidgetTheme_k), settings.getGeneralSettings().getWidgetTheme());
				settingsXml.writeValue(getString(R.string.pref_AutoSyncGoogleDrive_k), settings.getGeneralSettings().getAutoSyncGoogleDrive().booleanValue());
				settingsXml.writeValue(getString(R.string.pref_SyncGoogleDriveOnlyWiFi_k), settings.getGeneralSettings().getSyncGoogleDriveOnlyWiFi().booleanValue());
				settingsXml.writeValue(getString(R.string.pref_SyncGoogleDriveOnlyFavorite_k), settings.getGeneralSettings().getSyncGoogleDriveOnlyFavorite().booleanValue());
				settingsXml.writeValue(getString(R.string.pref_ShowNotifyGoogleDrive_k), settings.getGeneralSettings().getShowNotifyGoogleDrive().booleanValue());
				settingsXml.writeValue(getString(R.string.pref_Language_k), settings.getGeneralSettings().getLanguage());
				settingsXml.writeValue(getString(R.string.pref_CRFileType_k), settings.getCallRecordSettings().getCRFileType());
				settingsXml.writeValue(getString(R.string.pref_CRQualityAAC_k), settings.getCallRecordSettings().getCRQualityAAC());
				settingsXml.writeValue(getString(R.string.pref_CRQualityWAV_k), settings.getCallRecordSettings().getCRQualityWAV());
				settingsXml.writeValue(getString(R.string.pref_CRStereoChannel_k), settings.getCallRecordSettings().getCRStereoChannel().booleanValue());
				settingsXml.writeValue(getString(R.string.pref_AudioSourceInc_k), settings.getCallRecordSettings().getAudioSourceInc());
				settingsXml.writeValue(getString(R.string.pref_AudioSourceOut_k), settings.getCallRecordSettings().getAudioSourceOut());
				settingsXml.writeValue(getString(R.string.pref_DurationRecordForDelInc_k), settings.getCallRecordSettings().getDurationRecordForDelInc());
				settingsXml.writeValue(getString(R.string.pref_DurationRecordForDelOut_k), settings.getCallRecordSettings().getDurationRecordForDelOut());
				settingsXml.writeValue(getString(R.string.pref_ValPauseBeforeRecordInc_k), settings.getCallRecordSettings().getValPauseBeforeRecordInc());
				settingsXml.writeValue(getString(R.string.pref_ValPauseBeforeRecordOut_k), settings.getCallRecordSettings().getValPauseBeforeRecordOut());
				settingsXml.writeValue(getString(R.string.pref_CRSortField_k), settings.getCallRecordSettings().getCRSortField());
				settingsXml.writeValue(getString(R.string.pref_CRSortType_k), settings.getCallRecordSettings().getCRSortType());
				settingsXml.writeValue(getString(R.string.pref_CRGroupField_k), settings.getCallRecordSettings().getCRGroupField());
				settingsXml.writeValue(getString(R.string.pref_ActionInc_k), settings.getCallRecordSettings().getActionInc());
				settingsXml.writeValue(getString(R.string.pref_NotifyErrRecord_k), settings.getCallRecordSettings().getNotifyErrRecord());
				settingsXml.writeValue(getString(R.string.pref_ActionOut_k), settings.getCallRecordSettings().getActionOut());
				settingsXml.writeValue(getString(R.string.pref_AutoClearDayCR_k), settings.getCallRecordSettings().getAutoClearDayCR());
				settingsXml.writeValue(getString(R.string.pref_ShowDlgSaveRecord_k), settings.getCallRecordSettings().getShowDlgSaveRecord().booleanValue());
				settingsXml.writeValue(getString(R.string.pref_TickerNotificationCR_k), settings.getCallRecordSettings().getTickerNotificationCR().booleanValue());
				settingsXml.writeValue(getString(R.string.pref_CRShakeAddMark_k), settings.getCallRecordSettings().getCRShakeAddMark().booleanValue());
				settingsXml.writeValue(getString(R.string.pref_CRShakeStartRec_k), settings.getCallRecordSettings().getCRShakeStartRec().booleanValue());
				settingsXml.writeValue(getString(R.string.pref_CRVibrationStartRec_k), settings.getCallRecordSettings().getCRVibrationStartRec().booleanValue());
				settingsXml.writeValue(getString(R.string.pref_ShowPhotoContact_k), settings.getCallRecordSettings().getShowPhotoContact().booleanValue());
				settingsXml.writeValue(getString(R.string.pref_CRBtnEditVisible_k), settings.getCallRecordSettings().getCRBtnEditVisible().booleanValue());
				settingsXml.writeValue(getString(R.string.pref_CRBtnFavVisible_k), settings.getCallRecordSettings().getCRBtnFavVisible().booleanValue());
				settingsXml.writeValue(getString(R.string.pref_CRBtnAddMarkVisible_k), settings.getCallRecordSettings().getCRBtnAddMarkVisible().booleanValue());
				settingsXml.writeValue(getString(R.string.pref_IconRecStatus_k), settings.getCallRecordSettings().getIconRecStatus());
				settingsXml.writeValue(getString(R.string.pref_CRFlagAutoRescan_k), settings.getCallRecordSettings().getCRFlagAutoRescan());
				settingsXml.writeValue(getString(R.string.pref_CRAutoClearType_k), settings.getCallRecordSettings().getCRAutoClearType());
				settingsXml.writeValue(getString(R.string.pref_VRFileType_k), settings.getVoiceRecordSettings().getVRFileType());
				settingsXml.writeValue(getString(R.string.pref_VRQualityAAC_k), settings.getVoiceRecordSettings().getVRQualityAAC());
				settingsXml.writeValue(getString(R.string.pref_VRQualityWAV_k), settings.getVoiceRecordSettings().getVRQualityWAV());
				settingsXml.writeValue(getString(R.string.pref_VRStereoChannel_k), settings.getVoiceRecordSettings().getVRStereoChannel().booleanValue());
				settingsXml.writeValue(getString(R.string.pref_VRAudioSource_k), settings.getVoiceRecordSettings().getVRAudioSource());
				settingsXml.writeValue(getString(R.string.pref_AutoClearDayVR_k), settings.getVoiceRecordSettings().getAutoClearDayVR());
				settingsXml.writeValue(getString(R.string.pref_VRSortField_k), settings.getVoiceRecordSettings().getVRSortField());
				settingsXml.writeValue(getString(R.string.pref_VRSortType_k), settings.getVoiceRecordSettings().getVRSortType());
				settingsXml.writeValue(getString(R.string.pref_VRGroupField_k), settings.getVoiceRecordSettings().getVRGroupField());
				settingsXml.writeValue(getString(R.string.pref_AlwaysNotificationVR_k), settings.getVoiceRecordSettings().getAlwaysNotificationVR().booleanValue());
				settingsXml.writeValue(getString(R.string.pref_TickerNotificationVR_k), settings.getVoiceRecordSettings().getTickerNotificationVR().booleanValue());
				settingsXml.writeValue(getString(R.string.pref_VRShakeAddMark_k), settings.getVoiceRecordSettings().getVRShakeAddMark().booleanValue());
				settingsXml.writeValue(getString(R.string.pref_VRBtnEditVisible_k), settings.getVoiceRecordSettings().getVRBtnEditVisible().booleanValue());
				settingsXml.writeValue(getString(R.string.pref_VRBtnFavVisible_k), settings.getVoiceRecordSettings().getVRBtnFavVisible().booleanValue());
				settingsXml.writeValue(getString(R.string.pref_VRBtnAddMarkVisible_k), settings.getVoiceRecordSettings().getVRBtnAddMarkVisible().booleanValue());
				settingsXml.writeValue(getString(R.string.pref_VRFlagAutoRescan_k), settings.getVoiceRecordSettings().getVRFlagAutoRescan());
				// Closes the document before the stream is flushed and closed.
				settingsXml.endWrite();
			} finally {
				if (out != null) {
					out.flush();
					out.close();
				}
			}

			// Записываем в облако
			if (xmlFileCloud == null) {
				// The first export uploads a new file into the Settings folder and stores its id,
				// so later runs update that file.
				File uploadedFile = uploadFile(xmlFile, "text/xml", new String[]{cloudFolderFile.getId()});
				settings.setSettingsFileId(uploadedFile.getId());
			} else {
				// An existing file gets new content with its metadata unchanged, keeping its id
				// stable.
				updateFile(xmlFileCloud, xmlFile);
			}
		} catch (HttpResponseException ex) {
			// The export or import failed, so settings stay marked for the next run; a 401 also
			// triggers a restart.
			settings.setSettingsSyncPending(true);
			ex.printStackTrace();
			log.a("", ex);
			handleHttpError(ex);
		} catch (IOException ex) {
			settings.setSettingsSyncPending(true);
			ex.printStackTrace();
			log.a("", ex);
		} catch (XmlPullParserException ex) {
			settings.setSettingsSyncPending(true);
			ex.printStackTrace();
			log.a("", ex);
		} finally {
			// The temp export is deleted whether the upload succeeded or not.
			if (xmlFile != null)
				xmlFile.delete();
		}
	}
	//</editor-fold>

	/**
	 * Поиск файла в облаке по идентификатору, а если он не найден - по имени
	 *
	 * @param fileId      Id файла в GoogleDrive
	 * @param fileName    Имя файла для поиска, если файл не найден по Id
	 * @param defaultName Имя файла для поиска, если fileName не задано
	 * @return Найденный файл или null
	 * @throws IOException
	 */
	private File findOrGetFile(final String fileId, final String fileName, final String defaultName) throws IOException {
		// Finds a file by stored id, falling back to a title search across Drive. A trashed file
		// found by id counts as not found.
		File result;

		// An empty id skips straight to the title search.
		if (!TextUtils.isEmpty(fileId)) {
			try {
				// A 404 notFound from Drive falls back to the title search; any other error is
				// rethrown to the caller.
				result = driveService.files().get(fileId).execute();

				// A trashed file is not returned, and the method falls through to the title
				// search.
				if (!result.getLabels().getTrashed()) {
					return result;
				}
			} catch (GoogleJsonResponseException ex) {
				ex.printStackTrace();
				log.a("", ex);
				// Если файл по Id не найден, ищем по имени
				if (ex.getStatusCode() != 404 || !ex.getDetails().getErrors().get(0).getReason().equals("notFound"))
					throw ex;
			}
		}

		// fileName takes priority; defaultName is searched only when fileName is empty, for
		// example when no cloud name has been stored yet.
		if (!TextUtils.isEmpty(fileName)) {
			result = findFileByTitle(fileName);
		} else {
			result = findFileByTitle(defaultName);
		}

		return result;
	}

	private File findFileByTitle(String title) throws IOException {
		// Searches titles across the whole Drive, excluding folders and trashed items, and returns
		// the first non-trashed match from the first page of results.
		return queryFirstFile(String.format("title = '%s' and mimeType != '%s' and trashed = false", escapeQueryValue(title),
				"application/vnd.google-apps.folder"));
	}

	/**
	 * Поиск папки
	 *
	 * @param folderId   Id папки в GoogleDrive, если указан и папка найдена, поиск по имени не выполняется
	 * @param folderName Имя папки в GoogleDrive
	 * @param parentId   Id родительской папки, если указан поиск выполняется только в ней
	 * @return Найденная папка или null
	 * @throws IOException
	 */
	private File findFolder(String folderId, String folderName, String parentId) throws IOException {
		// Looks for a folder by stored id, then by title, inside parentId when one is given and
		// across the whole Drive otherwise.
		File result;

		// A trashed folder found by id falls through to the title search.
		if (!TextUtils.isEmpty(folderId)) {
			try {
				result = driveService.files().get(folderId).execute();

				if (!result.getLabels().getTrashed()) {
					return result;
				}
			} catch (GoogleJsonResponseException ex) {
				ex.printStackTrace();
				log.a("", ex);
				// Если папка по Id не найдена, ищем по имени
				if (ex.getStatusCode() != 404 || !ex.getDetails().getErrors().get(0).getReason().equals("notFound"))
					throw ex;
			}
		}

		// Without a parent the first folder with this title anywhere in Drive is used.
		if (TextUtils.isEmpty(parentId)) {
			String query = String.format("title = '%s' and mimeType = '%s' and trashed = false", escapeQueryValue(folderName), "application/vnd.google-apps.folder");
			result = queryFirstFile(query);
		} else {
			// With a parent the search is limited to its direct children, so equal titles in other
			// folders do not match.
			String query = String.format("title = '%s' and '%s' in parents and mimeType = '%s' and trashed = false", escapeQueryValue(folderName), parentId, "application/vnd.google-apps.folder");
			result = queryFirstFile(query); // Ищем в родительской папке
		}

		return result;
	}

	private File queryFirstFile(String query) throws IOException {
		// Only the first page of results is examined; the first non-trashed file is returned, or
		// null if none.
		FileList files = driveService.files().list().setQ(query).execute();
		if (files != null) {
			List<File> fileList = files.getItems();
			if (fileList != null) {
				// Items are rechecked for the trashed label even though the queries here already
				// exclude trashed items.
				for (int i = 0; i < fileList.size(); i++) {
					File result = fileList.get(i);
					if (!result.getLabels().getTrashed())
						return result;
				}
			}
		}

		return null;
	}

	// Экранирование значения для строки запроса Google Drive
	private static String escapeQueryValue(String value) {
		// Backslashes are doubled before quotes are escaped, so the backslash added for a quote is
		// not doubled again. Example: O'Neil becomes O\'Neil and a\b becomes a\\b; in the other
		// order O'Neil would become O\\'Neil and end the quoted value early.
		return value == null ? null : value.replace("\\", "\\\\").replace("'", "\\'");
	}

	// Проверка, что имя файла из облака является простым именем без пути
	private static String checkFileName(String name) throws IOException {
		// Accepts only a bare file name. Null, empty, . and .. are rejected, and so is any name
		// File reduces to a different last part, such as ../x.mp3 or a/b.
		if (name == null || name.length() == 0 || ".".equals(name) || "..".equals(name)
				|| !new java.io.File(name).getName().equals(name))
			throw new IOException("Invalid file name: " + name);
		// The name is returned unchanged so callers can use the check inline when building a path.
		return name;
	}

	/**
	 * Загрузка файла в облако
	 *
	 * @param file        Локальный файл
	 * @param contentType Тип файла
	 * @param parentsId   Id папок в которых хранится файл в облаке
	 * @return Объект загруженного файла в облаке
	 * @throws IOException
	 */
	private File uploadFile(java.io.File file, String contentType, String[] parentsId) throws IOException {
		// Opens the local file, uploads it under its own name and closes the stream after the
		// request, even when the upload throws.
		File result;
		InputStream in = null;
		try {
			in = new BufferedInputStream(new FileInputStream(file));
			// insertFile reads the stream to the end during execute, so closing afterwards is
			// required and sufficient.
			result = insertFile(in, file.getName(), contentType, parentsId);
		} finally {
			if (in != null)
				in.close();
		}
		return result;
	}

	/**
	 * Загрузка файла в облако
	 *
	 * @param inputStream Поток файла для загрузки
	 * @param fileTitle   Заголовок файла
	 * @param contentType Тип файла
	 * @param parentsId   Id папок в которых хранится файл
	 * @return Объект загруженного файла
	 * @throws IOException
	 */
	private File insertFile(InputStream inputStream, String fileTitle, String contentType, String[] parentsId) throws IOException {
		// Builds metadata with title, MIME type and parent references, then sends metadata and
		// content in one insert request.
		File file = new File();
		file.setTitle(fileTitle);
		file.setMimeType(contentType);

		// Добавляем к каким папкам прикрепляем
		List<ParentReference> list = new ArrayList<>();
		// Each parent id becomes a ParentReference; the callers here pass a single parent.
		for (String parentId : parentsId) {
			list.add(new ParentReference().setId(parentId));
		}
		file.setParents(list);

		InputStreamContent mediaContent = new InputStreamContent(contentType, inputStream);
		Drive.Files.Insert insertRequest = driveService.files().insert(file, mediaContent);
		MediaHttpUploader uploader = insertRequest.getMediaHttpUploader();
		// 256 * 1024 = 262144 bytes per chunk would apply to resumable upload, but direct upload
		// is enabled, so the content goes in a single request.
		uploader.setChunkSize(256 * 1024);
		uploader.setDirectUploadEnabled(true);

		// The content object is published for the progress code and clearUploadContent before the
		// request runs.
		uploadContent = mediaContent;
		uploader.setProgressListener(new UploadProgressListener(mediaContent));
		// Returns the File Drive created, whose id and title the callers store in status rows or
		// settings.
		return insertRequest.execute();
	}

	/**
	 * Обновление файла в облаке
	 *
	 * @param fileItem Файл в облаке для обновления
	 * @param file     Локальный файл с новым содержимым, если null - обновляются только метаданные
	 * @return Файл в облаке после обновления
	 * @throws IOException
	 */
	private File updateFile(File fileItem, java.io.File file) throws IOException {
		// Sends the whole fileItem as metadata, so a title changed on it by the caller is saved. A
		// null file sends metadata only.
		BufferedInputStream in = null;
		try {
			// The local file is opened only when content is to be replaced.
			if (file != null) {
				in = new BufferedInputStream(new FileInputStream(file));
			}
			InputStreamContent mediaContent = null;
			if (in != null) {
				// The upload keeps the MIME type the cloud file already has.
				mediaContent = new InputStreamContent(fileItem.getMimeType(), in);
			}

			// Без содержимого обновляются только метаданные файла
			return mediaContent != null
					? driveService.files().update(fileItem.getId(), fileItem, mediaContent).execute()
					: driveService.files().update(fileItem.getId(), fileItem).execute();
		} finally {
			if (in != null) {
				in.close();
			}
		}
	}

	/**
	 * Переместить файл в корзину
	 *
	 * @param fileId Id файла
	 * @return Файл перемещённый в корзину
	 * @throws IOException
	 */
	private File trashFile(String fileId) throws IOException {
		// Moves the item to the trash instead of deleting it permanently; for a folder, its
		// contents go with it.
		Drive.Files.Trash request = driveService.files().trash(fileId);
		File result = request.execute();
		return result;
	}

	/**
	 * Поиск папки записи по Id, а если она не найдена - создание папки с именем folderName в родительской папке.<br>
	 * Если найденная папка называется иначе, она переименовывается в folderName.
	 *
	 * @param folderName  Имя папки записи
	 * @param folderId    Id папки в GoogleDrive
	 * @param searchTitle Имя папки для поиска, если папка не найдена по Id
	 * @param parentId    Id родительской папки
	 * @return Папка в GoogleDrive
	 * @throws IOException
	 */
	private File findOrCreateFile(String folderName, String folderId, String searchTitle, String parentId) throws IOException {
		// Finds a record folder by stored id, then by searchTitle under parentId. It creates one
		// named folderName when nothing is found, and renames a found folder whose title differs.
		File result;

		// Callers pass an empty searchTitle, so the id is what normally locates the folder.
		result = findFolder(folderId, searchTitle, parentId);

		// Creation goes through findOrCreateFolder, which searches by folderName under the parent
		// once more before inserting.
		if (result == null) {
			result = findOrCreateFolder("", folderName, parentId, true);
		} else if (!folderName.equals(result.getTitle())) {
			// Если название в облаке не совпадает, тогда переименовываем папку в облаке
			result.setTitle(folderName);
			// The rename result replaces the found object so callers get the stored metadata.
			result = updateFileMetadata(result);
		}

		return result;
	}

	/**
	 * Поиск папки в GoogleDrive, а если она не найдена - создание
	 *
	 * @param uniqueFolderId Id папки в GoogleDrive
	 * @param folderName     Имя папки
	 * @param parentId       Папка в которой ищется или создаётся папка
	 * @param createFolder   Не используется
	 * @return Папка в GoogleDrive
	 * @throws IOException
	 */
	private File findOrCreateFolder(String uniqueFolderId, String folderName, String parentId, boolean createFolder) throws IOException {
		// The createFolder argument is not read; a folder is created whenever the search finds
		// nothing.
		File result;

		result = findFolder(uniqueFolderId, folderName, parentId);

		// Only a null search result leads to creation, so an existing folder with the same title
		// under the parent is reused.
		if (result == null) {
			File folder = new File();
			folder.setTitle(folderName);
			folder.setMimeType("application/vnd.google-apps.folder");

			// With no parent id the folder is created without parents, which places it in the
			// Drive root.
			if (!TextUtils.isEmpty(parentId))
				folder.setParents(Arrays.asList(new ParentReference().setId(parentId)));

			// Inserts metadata only, with the folder MIME type, and returns the created folder
			// with its id.
			Drive.Files.Insert request = driveService.files().insert(folder);
			result = request.execute();
		}

		return result;
	}

	/**
	 * Обновление метаданных файла в облаке.
	 *
	 * @param fileItem Объект файла в облаке
	 * @return Объект файла
	 * @throws IOException
	 */
	private File updateFileMetadata(File fileItem) throws IOException {
		// Sends the whole object as metadata, so any field changed on fileItem, usually the title,
		// is saved.
		Drive.Files.Update updateRequest = driveService.files().update(fileItem.getId(), fileItem);
		File result = updateRequest.execute();
		return result;
	}

	/**
	 * Обработка ошибки доступа к облаку.<br>
	 * При ошибке авторизации сервис перезапускается с тем же заданием.
	 *
	 * @param ex Исключение
	 */
	private void handleHttpError(HttpResponseException ex) {
		// Only status 401 gets special handling; other HTTP errors have already been logged by the
		// caller and change nothing here.
		switch (ex.getStatusCode()) {
			case 401:
				// Setting authFailed stops every sync loop at its next check and keeps a pending
				// restore flagged.
				authFailed = true;
				// The same intent is queued behind the current one; when it runs, connectDrive
				// fetches a new token, and authFailed is reset at the start.
				startService(lastIntent);
				break;
			default:
				break;
		}
	}

	/**
	 * Добавляет название файла в список обработанных файлов
	 *
	 * @param skippedTitle Название файла
	 * @return true - если название добавлено
	 */
	private boolean addSkippedTitle(String skippedTitle) {
		boolean result;
		// A contains check keeps each title once; the list is searched linearly, which is cheap
		// for one run's records.
		if (!skippedTitles.contains(skippedTitle)) {
			skippedTitles.add(skippedTitle);
			result = true;
		} else {
			result = false;
		}

		return result;
	}

	/**
	 * A global broadcast after each call record change, so call lists can reload while sync runs.
	 */
	private void notifyCallRecordsChanged() {
		sendBroadcast(new Intent("com.PelvoVia.Intent.Action.ACTION_CHANGE_CALL_RECORDS"));
	}

	/**
	 * The same kind of broadcast for voice note changes.
	 */
	private void notifyVoiceRecordsChanged() {
		sendBroadcast(new Intent("com.PelvoVia.Intent.Action.ACTION_CHANGE_VOICE_RECORDS"));
	}

	/**
	 * Передать текущее состояние сервиса синхронизации
	 */
	private void broadcastSyncState() {
		// The service state goes through LocalBroadcastManager, so only receivers inside this app
		// process see it.
		Intent broadcastIntent = new Intent("com.PelvoVia.Intent.Action.ACTION_CHANGE_STATE_SERVICE_SYNC");
		// The extra carries serviceRunning, true when sent from onCreate and false from onDestroy.
		broadcastIntent.putExtra("com.PelvoVia.General.Service.extra.RECEIVER_EXTRA_SYNC_STATUS", serviceRunning);
		LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(getApplicationContext());
		broadcastManager.sendBroadcast(broadcastIntent);
	}

	//</editor-fold>
}
