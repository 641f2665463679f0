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
     * device, 2 from the cloud. With a cloud set up, a record whose file is also in the cloud keeps
     * its row (the provider's triggers would drop its cloud rows with it): only its file goes, its
     * cloud rows are marked cloud-only (FileLocationReal 1) and, for 0, for removal (ActionSync 2,
     * ForcedSync 1), which the recorder's sync carries out; 2 marks the cloud copies only.
     * @return how many records were deleted from the device.
     */
    open fun delete(activity: Activity, ids: List<Int>, choice: Int): Int {
        if (!isDeletable(activity)) return if (choice == 2) 0 else handle(activity, ids, choice)
        val inCloud = ArrayList<Int>()
        RecordCloudTable.query(activity, arrayOf("Fk_id_record"),
            "(" + ActivityLauncher.inPlaceholders("Fk_id_record", ids) + ") AND FileLocationReal != 0", ActivityLauncher.inArgs(ids), null)?.use {
            while (it.moveToNext()) inCloud.add(it.getInt(0))
        }
        val values = ContentValues()
        if (choice != 2) values.put("FileLocationReal", 1)
        if (choice != 1) {
            values.put("ActionSync", 2)
            values.put("ForcedSync", 1)
        }
        RecordCloudTable.update(activity, values, ActivityLauncher.inPlaceholders("Fk_id_record", inCloud), ActivityLauncher.inArgs(inCloud))
        if (choice != 1) SyncNotifier.requestSync(activity, true)
        if (choice == 2) return 0
        for (id in inCloud) {
            RecordFileTable.getById(activity, id)?.let { CallCursorReader.getFilePath(it, true, true) }
                ?.takeIf { it.isNotEmpty() }?.let { File(it).delete() }
        }
        return handle(activity, ids - inCloud.toSet(), choice)
    }

    private companion object {
        const val TAG = "RecordDeleter"
    }
}
