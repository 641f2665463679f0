package settings

import android.app.Activity
import android.content.ContentValues
import com.PelvoVia.General.Providers.CloudStatusTable
import com.PelvoVia.General.Providers.RecordCloudTable
import util.SyncNotifier
import utils.ActivityLauncher
import android.util.Log
import app.recorder.db.CallCursorReader
import com.PelvoVia.General.Providers.RecordFileTable
import java.io.File

/**
 * Deletes the call records the user selected (SettingsController.requestPermissions hands the ids
 * on): each record's audio file, then its row in CALL_RECORDS (the provider's triggers remove the
 * record's comments and cloud rows with it).
 */
open class RecordDeleter {

    /**
     * Deletes the records [ids]; [requestCode] names the caller's request in the log.
     * @return how many rows were deleted.
     */
    fun handle(activity: Activity, ids: List<Int>, requestCode: Int): Int {
        var deleted = 0
        for (id in ids) {
            val path = RecordFileTable.getById(activity, id)?.let { CallCursorReader.getFilePath(it, true, true) }
            if (!path.isNullOrEmpty()) {
                val file = File(path)
                if (file.exists() && !file.delete()) {
                    Log.w(TAG, "request $requestCode: the file of record $id was not deleted: $path")
                }
            }
            deleted += RecordFileTable.deleteById(activity, id).toInt()
        }
        Log.d(TAG, "request $requestCode: $deleted of ${ids.size} records deleted")
        return deleted
    }

    /** Whether a cloud is set up, so that the records may be deleted from it too (the dialog then offers where). */
    fun isDeletable(activity: Activity): Boolean {
        val cursor = CloudStatusTable.getActiveByCloudType(activity, 1) ?: return false
        return cursor.use { it.moveToFirst() }
    }

    /**
     * Deletes the records [ids] where [choice] says: 0 from the device and the cloud, 1 from the
     * device, 2 from the cloud. The cloud copies are marked for removal (ActionSync 2) and the
     * recorder's sync removes them; the device copies go as [handle] deletes them.
     * @return how many records were deleted from the device.
     */
    open fun delete(activity: Activity, ids: List<Int>, choice: Int): Int {
        if (choice == 0 || choice == 2) {
            val values = ContentValues().apply { put("ActionSync", 2) }
            RecordCloudTable.update(activity, values, ActivityLauncher.buildInClause("Fk_id_record", ids), null)
            SyncNotifier.requestSync(activity, true)
        }
        return if (choice == 2) 0 else handle(activity, ids, choice)
    }

    private companion object {
        const val TAG = "RecordDeleter"
    }
}
