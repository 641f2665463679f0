package util

import android.content.ContentValues
import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.PelvoVia.General.Providers.RecordCloudTable
import com.PelvoVia.General.Providers.RecordLinkTable
import com.PelvoVia.General.workers.SyncSpRecordWorker
import utils.ActivityLauncher

/**
 * Sends call records up from the records lists: to SpRecord (the records join its upload queue,
 * CR_STACK_SP_RECORD, which SyncSpRecordWorker uploads) and to the user's PelreLin space (the
 * records' cloud rows are marked for a forced upload, then the recorder's sync runs).
 */
object CloudSync {

    /** Queues the call records [ids] for SpRecord and starts the upload; [manual] skips the Wi-Fi-only setting. */
    fun syncSpRecord(context: Context, ids: IntArray, manual: Boolean) {
        val rows = ids.map { ContentValues().apply { put("Fk_id_record", it) } }.toTypedArray()
        RecordLinkTable.bulkInsert(context, rows)
        val request = OneTimeWorkRequest.Builder(SyncSpRecordWorker::class.java)
            .setInputData(workDataOf(SyncSpRecordWorker.getExtraForcedUpload() to manual))
            .build()
        WorkManager.getInstance(context).enqueue(request)
    }

    /** Marks the call records [ids] for a forced upload to the user's space and starts the sync. */
    fun syncPelreLin(context: Context, ids: IntArray, manual: Boolean) {
        val values = ContentValues().apply {
            put("ActionSync", 3)
            put("ForcedSync", 1)
        }
        RecordCloudTable.updateWhere(context, values, ActivityLauncher.buildSelectionFromArray("Fk_id_record", ids), null)
        SyncNotifier.requestSync(context, manual)
    }
}
