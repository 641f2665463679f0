/*
 * Uploads recorded call files to a cloud endpoint and stores the cloud id it returns next to each
 * local record. Each intent is handled on the IntentService worker thread. It either uploads at
 * once or first inserts link rows for the given record ids. uploadFiles checks the token and
 * network, moves the service to the foreground, then walks every link row with an empty cloud id,
 * builds a request from the cursor and retries the send on network errors. A self-reposting
 * Runnable refreshes the notification from volatile counters, while companion flags carry stop
 * requests and the running state between instances.
 */
package com.PelvoVia.General.Service.deprecated

import android.annotation.SuppressLint
import android.app.IntentService
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentValues
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import app.recorder.db.CallCursorReader
import app.recorder.db.CallRecordFields
import app.recorder.db.ContentValuesUtil
import compat.PendingIntentFlags

import com.ElmeRen.R
import com.PelvoVia.General.Providers.RecordLinkTable
import com.PelvoVia.General.Receiver.CloudReceiver

import com.google.firebase.crashlytics.FirebaseCrashlytics

import api.ApiResult

import handler.MainHandler

import utils.ActivityLauncher
import app.utils.DependencyProvider

import prefs.AppPrefs

import java.io.File
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLException

import net.pelrelin.sprecord.ApiHelper
import net.pelrelin.sprecord.Data
import net.pelrelin.sprecord.RequestResponse

/**
 * Deprecated service which synchronizes call records to the sp-record cloud service.
 */
class SyncSpRecordIService : IntentService("SyncSpRecordIService") {
    private lateinit var settings: AppPrefs
    private lateinit var builder: NotificationCompat.Builder
    private lateinit var userToken: String
    private var fallbackText: String = ""
    private val appName = "PelreLin"
    /**
     * One id serves startForeground, the update task's notify and its cancel, so each refresh
     * replaces the foreground notification.
     */
    private val notificationId = 9
    private var handler: MainHandler = MainHandler()
    private val statusText: String = ""
    /**
     * Loaded in onCreate and filled with uploadedCount and then totalFiles as its two arguments.
     */
    private var progressFormat: String = ""
    private var notificationManager: NotificationManager? = null
    /**
     * Volatile because uploadFiles writes these counters on the worker thread while updateTask
     * reads them on the handler's thread.
     */
    @Volatile
    private var uploadedCount = 0
    @Volatile
    private var totalFiles = 0
    private val crashlytics = FirebaseCrashlytics.getInstance()
    /**
     * Reposts itself every 1000 ms while isRunning holds. Once onDestroy clears the flag, the next
     * run removes pending posts and cancels the notification instead of redrawing it.
     */
    private val updateTask = object : Runnable {
        override fun run() {
            if (!isRunning) {
                handler.removeCallbacks(this)
                notificationManager?.cancel(notificationId)
                return
            }
            if (TextUtils.isEmpty(statusText)) {
                builder.setContentTitle(fallbackText)
            } else {
                builder.setContentTitle(statusText)
            }
            // With no counted rows the progress text is cleared rather than formatting "0 of 0".
            if (totalFiles > 0) {
                val progressText = String.format(
                    progressFormat,
                    uploadedCount,
                    totalFiles
                )
                val progress = ActivityLauncher.calculateProgress(
                    totalFiles,
                    uploadedCount,
                )
                builder.setContentText(progressText)
                    .setProgress(100, progress, true)
            } else {
                builder.setContentText(null)
                    .setProgress(100, 0, true)
            }
            notificationManager?.notify(notificationId, builder.build())
            handler.postDelayed(this, 1000L)
        }
    }

    /**
     * Fails at once with an empty token, and otherwise needs a network. A forced call skips the
     * Wi-Fi-only preference. Example: not forced, Wi-Fi-only on, only mobile data connected gives
     * false.
     */
    private fun canSync(force: Boolean): Boolean {
        if (userToken.isEmpty()) {
            return false
        }
        if (ActivityLauncher.isNetworkAvailable(applicationContext)) {
            if (force) {
                return true
            }
            return if (settings.generalPrefs.syncSpRecordOnlyWiFi) {
                ActivityLauncher.isWifiConnected(applicationContext)
            } else {
                true
            }
        }
        return false
    }

    /**
     * The builder is stored in the field so that updateTask later edits and reissues this same
     * notification.
     */
    private fun buildNotification(indeterminate: Boolean): Notification {
        builder = NotificationCompat.Builder(applicationContext, DependencyProvider.notificationChannelId(applicationContext)).apply {
            val notifyIntent = packageManager.getLaunchIntentForPackage(packageName)
            notifyIntent?.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            val intent = Intent(applicationContext, CloudReceiver::class.java).apply {
                action = "ACTION_SYNC_SERVICE_INTERRUPTED_SP_RECORD"
            }
            // The stop action broadcasts to CloudReceiver. FLAG_CANCEL_CURRENT replaces any
            // earlier pending broadcast with request code 0.
            val pendingIntent = PendingIntent.getBroadcast(
                applicationContext,
                0,
                intent,
                PendingIntentFlags.withImmutable(PendingIntent.FLAG_CANCEL_CURRENT),
            )
            val notifyPendingIntent = PendingIntent.getActivity(
                applicationContext,
                0,
                notifyIntent,
                PendingIntentFlags.withImmutable(PendingIntent.FLAG_UPDATE_CURRENT),
            )
            addAction(
                R.drawable.ic_stat_stop,
                getString(R.string.notify_btn_label_StopSync),
                pendingIntent,
            )
            setColor(applicationContext.resources.getColor(R.color.clr_primary))
            setLargeIcon(
                BitmapFactory.decodeResource(applicationContext.resources, R.drawable.ic_launcher),
            )
            setSmallIcon(R.drawable.ic_stat_notifyicon)
            setContentTitle(fallbackText)
            setContentIntent(notifyPendingIntent)
            setContentText(null)
            setProgress(100, 0, indeterminate)
        }
        return builder.build()
    }

    @SuppressLint("MissingPermission")
    private fun getDeviceIdentifier(): String? {
        val telephonyManager = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        var deviceId = try { telephonyManager.deviceId } catch (e: SecurityException) { null }
        // Before API 26 only deviceId is read. From API 26 on, imei and then meid are tried in
        // turn when the earlier value is null. A read that is refused (from API 29 on) counts as
        // null. The result may still be null, and the caller then sends an empty string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (deviceId == null) {
                deviceId = try { telephonyManager.imei } catch (e: SecurityException) { null }
            }
            if (deviceId == null) {
                deviceId = try { telephonyManager.meid } catch (e: SecurityException) { null }
            }
        }
        return deviceId
    }

    /**
     * Builds one link ContentValues per id, with null as the second argument, and bulk-inserts
     * them in a single call. An empty array inserts nothing.
     */
    private fun saveIds(ids: IntArray) {
        val contentValues: Array<ContentValues?> =
            arrayOfNulls(
                ids.size,
            )
        for (i in ids.indices) {
            contentValues[i] = CallRecordFields.createLinkValues(ids[i], null)
        }
        if (contentValues.isNotEmpty()) {
            RecordLinkTable.bulkInsert(applicationContext, contentValues)
        }
    }

    private fun uploadFiles(forced: Boolean) {
        if (!canSync(forced)) {
            return
        }
        // Shown only after canSync passes, so a refused sync never enters the foreground.
        startForegroundNotification()
        val deviceId = getDeviceIdentifier()
        // Selects rows whose IdCloudFile is an empty string. A successful upload fills that
        // column, so the row is not selected again on later runs.
        val cursor = RecordLinkTable.queryLinks(
            applicationContext,
            "IdCloudFile = ''",
            null,
        )
        try {
            // Set before the loop so the progress notification has its denominator from the first
            // refresh.
            totalFiles = cursor.count
            while (cursor.moveToNext()) {
                // Checked once per row, so a stop request takes effect between uploads and never
                // interrupts a request in progress.
                if (stopRequested) {
                    break
                }
                // Counted before the existence check, so rows whose file is missing still advance
                // the progress.
                uploadedCount++
                val path = CallCursorReader.getPathFile(cursor)
                // A missing file leaves its row unchanged, so the row is selected again next run.
                if (!File(path).exists()) {
                    continue
                }
                val direction = CallCursorReader.getDirection(cursor)
                val phone = settings.SpRecordPrefs().spRecordPhone
                val data = Data(
                    userToken,
                    appName,
                    deviceId ?: "",
                    CallCursorReader.getDateTime(cursor),
                    (CallCursorReader.getDuration(cursor) / 1000).toString(),
                    callDirection(direction),
                    outgoingField(
                        CallCursorReader.getPhoneSubscr(cursor),
                        phone,
                        direction,
                    ),
                    incomingField(
                        CallCursorReader.getPhoneSubscr(cursor),
                        phone,
                        direction,
                    ),
                    outgoingField(
                        CallCursorReader.getNameSubscr(cursor),
                        phone,
                        direction,
                    ),
                    incomingField(
                        CallCursorReader.getNameSubscr(cursor),
                        phone,
                        direction,
                    ),
                    CallCursorReader.getComment(cursor),
                    path,
                )
                // Up to three attempts. Only these four network exceptions are caught and retried,
                // and any other exception leaves onHandleIntent. The loop exits on the first
                // returned response, even an unsuccessful one.
                var result: ApiResult? = null
                val maxAttempts = 3
                var i = 0
                while (i < maxAttempts) {
                    try {
                        Log.d("SyncSpRecordIService", "Try sendRequest: $i")
                        result = ApiHelper.sendRequest(applicationContext, data, false)
                        break
                    } catch (e: SocketTimeoutException) {
                        crashlytics.recordException(e)
                        Log.e("SyncSpRecordIService", "", e)
                    } catch (e: SSLException) {
                        crashlytics.log("Try sendRequest: $i")
                        crashlytics.log("result $result")
                        crashlytics.recordException(e)
                        Log.e("SyncSpRecordIService", "", e)
                    } catch (e: UnknownHostException) {
                        crashlytics.recordException(e)
                        Log.e("SyncSpRecordIService", "", e)
                    } catch (e: SocketException) {
                        crashlytics.recordException(e)
                        Log.e("SyncSpRecordIService", "", e)
                    }
                    i++
                }
                // Null means all three attempts threw. The remaining rows stay unsent and are
                // picked up by a later run.
                if (result == null) {
                    break
                }
                var isUploaded = false
                if (result.isSuccessful) {
                    // A missing body, data or id yields -1, and only a positive id is written back
                    // to the row.
                    val cloudId =
                        (result.body() as RequestResponse?)?.data?.id?.toInt() ?: -1
                    if (cloudId > 0) {
                        Log.d("SyncSpRecordIService", "Uploaded file: $path")
                        val linkValues = ContentValues()
                        ContentValuesUtil.put(
                            linkValues,
                            "IdCloudFile",
                            (result.body() as RequestResponse).data.id,
                        )
                        // Matched by the cursor row's record id, so every link row for that record
                        // gets the cloud id.
                        RecordLinkTable.updateByRecordId(
                            applicationContext,
                            linkValues,
                            CallCursorReader.getRecordId(cursor),
                        )
                        Log.d(
                            "SyncSpRecordIService",
                            "Updated id file: " + (result.body() as RequestResponse).data.id,
                        )
                        isUploaded = true
                    }
                }
                // Covers both failed responses and successful ones without a positive id. The body
                // text goes to Crashlytics and the row keeps its empty cloud id.
                if (!isUploaded) {
                    val errorMessage = result.body().toString()
                    crashlytics.recordException(
                        Exception(errorMessage),
                    )
                    Log.d("SyncSpRecordIService", "Error uploading file: $path")
                }
                Log.d("SyncSpRecordIService", "Result: " + result.body())
                // Broadcast after each processed row so listeners refresh as uploads land.
                notifyRecordsChanged()
            }
            // Sent once more after the loop, including when the cursor had no rows or the loop
            // broke early.
            notifyRecordsChanged()
        } finally {
            // Runs even when an uncaught exception escapes sendRequest.
            cursor.close()
        }
    }

    private fun notifyRecordsChanged() {
        // A normal broadcast, unlike broadcastServiceState, which goes through
        // LocalBroadcastManager and reaches only receivers inside this app process.
        sendBroadcast(
            Intent("com.PelvoVia.Intent.Action.ACTION_CHANGE_CALL_RECORDS"),
        )
    }

    private fun broadcastServiceState() {
        val intent = Intent("com.PelvoVia.Intent.Action.ACTION_CHANGE_STATE_SERVICE_SYNC_SPRECORD")
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
    }

    private fun startForegroundNotification() {
        startForeground(notificationId, buildNotification(true))
        scheduleProgressUpdates()
    }

    /**
     * Removing first keeps a second copy of updateTask from looping when several intents each
     * start the foreground notification. The first refresh follows after 100 ms.
     */
    private fun scheduleProgressUpdates() {
        handler.removeCallbacks(updateTask)
        handler.postDelayed(
            updateTask,
            100L,
        )
    }

    /**
     * Clearing stopRequested stops a request made against an earlier instance from aborting this
     * one. settings and userToken are lateinit and must be set here before any intent reaches
     * canSync.
     */
    override fun onCreate() {
        isRunning = true
        broadcastServiceState()
        stopRequested = false
        super.onCreate()
        settings = AppPrefs(applicationContext)
        userToken = settings.SpRecordPrefs().userTokenSpRecord
        notificationManager = applicationContext.getSystemService(
            NOTIFICATION_SERVICE,
        ) as NotificationManager
        progressFormat = getString(R.string.notify_msg_DataSyncCloudCount)
    }

    /**
     * Clearing isRunning lets updateTask cancel the notification on its next tick. The state
     * change is broadcast so listeners see the service stop.
     */
    override fun onDestroy() {
        stopRequested = false
        isRunning = false
        broadcastServiceState()
        super.onDestroy()
    }

    /**
     * A null intent or an unknown action does nothing. The forced flag defaults to false, and
     * ADD_IDS without ids still runs an upload after an empty insert.
     */
    override fun onHandleIntent(intent: Intent?) {
        if (intent != null) {
            val action = intent.action
            val forced = intent.getBooleanExtra(EXTRA_FORCED_UPLOAD, false)
            if (action == ACTION_UPLOAD) {
                uploadFiles(forced)
            } else if (action == ACTION_ADD_IDS) {
                val ids = intent.getIntArrayExtra(EXTRA_IDS) ?: IntArray(0)
                saveIds(ids)
                uploadFiles(forced)
            }
        }
    }

    // Record type: 1 = incoming call, 2 = outgoing call.
    private fun callDirection(direction: Int): String {
        return if (direction == 1) {
            "in"
        } else if (direction == 2) {
            "out"
        } else {
            "unk"
        }
    }

    /**
     * Example: value "555", own phone "777". Direction 2 returns "777", direction 1 returns "555",
     * and direction 0 returns "".
     */
    private fun outgoingField(value: String, phone: String, direction: Int): String {
        return if (direction == 2) {
            phone
        } else if (direction == 1) {
            value
        } else {
            ""
        }
    }

    /**
     * Mirror of outgoingField: direction 1 returns the user's phone, direction 2 the passed value,
     * and anything else an empty string.
     */
    private fun incomingField(value: String, phone: String, direction: Int): String {
        return if (direction == 1) {
            phone
        } else if (direction == 2) {
            value
        } else {
            ""
        }
    }

    /**
     * Exposes control over this deprecated service lifecycle.
     */
    companion object ServiceControl {
        private const val ACTION_UPLOAD: String = "com.PelvoVia.General.Service.action.UPLOAD"
        private const val ACTION_ADD_IDS: String = "com.PelvoVia.General.Service.action.ADD_IDS"
        private const val EXTRA_IDS: String = "com.PelvoVia.General.Service.extra.IDS"
        private const val EXTRA_FORCED_UPLOAD: String = "FORCED_UPLOAD"
        @Volatile
        private var stopRequested = false
        @Volatile
        var isRunning = false
            private set

        /**
         * Only sets the flag. The upload loop sees it before its next row, and onCreate of the
         * next instance clears it.
         */
        fun requestStop() {
            stopRequested = true
        }
    }
}
