package app.compose

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import com.PelvoVia.General.Providers.RecordCloudTable
import prefs.AppPrefs

/**
 * The three sync actions the hub's call records offer (ActionRouter: CALL_RECORD_SYNC_CLOUD,
 * CALL_RECORD_SYNC_WITH_SPRECORD, CALL_RECORD_SYNC_WITH_PELRELIN), for ComposeViewModel's
 * MainRepository members. The cloud one does what the records list's "sync to cloud" does
 * (CallRecordsFragment.markForCloudSync, then SyncGoogleDriveIService.startFullSync); the other two
 * hand the ids to the upload queue of SyncSpRecordIService (its ACTION_ADD_IDS, which links each id
 * in CR_STACK_SP_RECORD and uploads). The services are addressed by their class names and their
 * actions and extras are spelled out, as their own start helpers spell them.
 */
class RecordingSync(private val context: Context) {

    /** A cloud account is connected (the accounts_cloud_list view has a row). */
    fun canSyncToCloud(): Boolean =
        RecordCloudTable.getCloudList(context)?.use { it.count > 0 } ?: false

    /**
     * Marks the records' cloud rows for a forced upload (ActionSync 3, ForcedSync 1) and starts the
     * cloud sync of forced records (type 1).
     */
    fun syncToCloud(ids: List<Int>) {
        if (ids.isEmpty()) return
        val values = ContentValues()
        values.put("ActionSync", 3)
        values.put("ForcedSync", 1)
        val where = "Fk_id_record IN (" + ids.joinToString(",") { "?" } + ")"
        RecordCloudTable.update(context, values, where, ids.map { it.toString() }.toTypedArray())
        context.startService(
            Intent(CLOUD_SYNC_ACTION).setClassName(context, CLOUD_SYNC_SERVICE)
                .putExtra(CLOUD_EXTRA_TYPE, 1)
                .putExtra(CLOUD_EXTRA_CALL_RECORDS, true)
                .putExtra(CLOUD_EXTRA_VOICE_RECORDS, true)
        )
    }

    /** The upload queue needs the user's SpRecord token (the service skips every upload without it). */
    fun canQueue(): Boolean = AppPrefs(context).generalPrefs.userTokenSpRecord.isNotEmpty()

    /**
     * Adds the records to the upload queue; [forced] uploads them over any network (otherwise the
     * Wi-Fi-only setting applies); [notify] tells the record lists that records changed.
     */
    fun queue(ids: List<Int>, forced: Boolean, notify: Boolean) {
        if (ids.isEmpty()) return
        context.startService(
            Intent(QUEUE_ACTION_ADD_IDS).setClassName(context, QUEUE_SERVICE)
                .putExtra(QUEUE_EXTRA_IDS, ids.toIntArray())
                .putExtra(QUEUE_EXTRA_FORCED, forced)
        )
        if (notify) notifyRecordsChanged(context)
    }

    companion object {
        const val RECORDS_CHANGED = "com.PelvoVia.Intent.Action.ACTION_CHANGE_CALL_RECORDS"

        private const val CLOUD_SYNC_SERVICE = "com.PelvoVia.General.Service.SyncGoogleDriveIService"
        private const val CLOUD_SYNC_ACTION = "com.PelvoVia.General.Service.action.SYNC"
        private const val CLOUD_EXTRA_TYPE = "com.PelvoVia.General.Service.extra.TYPE_SYNC"
        private const val CLOUD_EXTRA_CALL_RECORDS = "com.PelvoVia.General.Service.extra.SYNC_CR"
        private const val CLOUD_EXTRA_VOICE_RECORDS = "com.PelvoVia.General.Service.extra.SYNC_VR"

        private const val QUEUE_SERVICE = "com.PelvoVia.General.Service.deprecated.SyncSpRecordIService"
        private const val QUEUE_ACTION_ADD_IDS = "com.PelvoVia.General.Service.action.ADD_IDS"
        private const val QUEUE_EXTRA_IDS = "com.PelvoVia.General.Service.extra.IDS"
        private const val QUEUE_EXTRA_FORCED = "FORCED_UPLOAD"

        /** The hub's records receiver (RecordsBroadcastReceiver) reloads the records on this. */
        @JvmStatic
        fun notifyRecordsChanged(context: Context) {
            context.sendBroadcast(Intent(RECORDS_CHANGED).setPackage(context.packageName))
        }
    }
}
