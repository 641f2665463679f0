package settings

import android.app.Activity
import android.util.Log
import app.recorder.db.CallCursorReader
import com.PelvoVia.General.Providers.RecordFileTable
import java.io.File

/**
 * Deletes the call records the user selected (SettingsController.requestPermissions hands the ids
 * on): each record's audio file, then its row in CALL_RECORDS (the provider's triggers remove the
 * record's comments and cloud rows with it).
 */
class RecordDeleter {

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

    private companion object {
        const val TAG = "RecordDeleter"
    }
}
