package platform

import android.app.Application
import android.content.ContentValues
import android.database.Cursor
import app.compose.RecordingDao
import app.recorder.db.CallRecordItem
import com.PelvoVia.General.Const
import com.PelvoVia.General.Providers.DBContentProvider
import com.PelvoVia.General.Providers.RecordFileTable
import com.PelvoVia.General.Settings
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The call records of the recorder (table CALL_RECORDS through DBContentProvider) as the Compose
 * hub reads and changes them (app.compose.RecordingDao; Koin's app module hands it to the view
 * models). "Deleted" records are hidden (column Hide), "flagged" ones are favourites; records
 * waiting for upload to the company's server stand in CR_STACK_SP_RECORD.
 * Written for the callers (AppSettingsController.initKoin, ComposeViewModel).
 */
class PlatformProvider(private val application: Application) : RecordingDao {

    private val resolver get() = application.contentResolver

    private fun inIds(ids: List<Int>): String = "_id IN (" + ids.joinToString(",") { "?" } + ")"
    private fun args(ids: List<Int>): Array<String> = ids.map { it.toString() }.toTypedArray()

    private fun count(cursor: Cursor?): Int = cursor?.use { it.count } ?: 0

    private fun countWhere(selection: String?, args: Array<String>?): Int =
        count(RecordFileTable.query(application, arrayOf("_id"), selection, args, null))

    override fun hasPendingSync(): Boolean =
        count(resolver.query(DBContentProvider.CRSpRecordCloud.CONTENT_URI, arrayOf("_id"), null, null, null)) > 0

    override fun queryAll(): Cursor? = RecordFileTable.getAll(application)

    /** Stores a record; the flag marks it as a favourite. */
    override fun insertRecording(rec: CallRecordItem, localPath: String, name: String, hash: String, synced: Boolean): Boolean {
        val values = ContentValues()
        values.put("NameFile", rec.fileName)
        values.put("PathFile", rec.path)
        values.put("FileSize", rec.fileSize)
        values.put("NameSubscr", localPath)
        values.put("NameSubscr_SRC", localPath.lowercase(Locale.getDefault()))
        values.put("PhoneSubscr", name)
        values.put("Comment", hash)
        values.put("Comment_SRC", hash.lowercase(Locale.getDefault()))
        values.put("DurationRec", rec.durationMS)
        values.put("DateTimeRec", SimpleDateFormat(Const.DateTimeFormatDB, Locale.US).format(rec.date ?: Date()))
        values.put("CallType", rec.callType)
        values.put("Favorite", if (synced) 1 else 0)
        return RecordFileTable.insert(application, values) != null
    }

    override fun existsById(id: Int): Boolean = countWhere("_id = ?", arrayOf(id.toString())) > 0

    override fun existsByName(name: String): Boolean = countWhere("NameFile = ?", arrayOf(name)) > 0

    override fun existsAll(ids: List<Int>): Boolean {
        val distinct = ids.distinct()
        return distinct.isNotEmpty() && countWhere(inIds(distinct), args(distinct)) == distinct.size
    }

    override fun deleteByIds(ids: List<Int>): Int =
        if (ids.isEmpty()) 0 else RecordFileTable.delete(application, inIds(ids), args(ids))

    override fun updateByIds(ids: List<Int>, deleted: Boolean): Int = setColumn(ids, "Hide", deleted)

    override fun countByIds(ids: List<Int>): Int = if (ids.isEmpty()) 0 else countWhere(inIds(ids), args(ids))

    /** The number of records of one subscriber's number. */
    override fun countByName(name: String): Int = countWhere("PhoneSubscr = ?", arrayOf(name))

    override fun setFlaggedByIds(ids: List<Int>, flagged: Boolean) {
        setColumn(ids, "Favorite", flagged)
    }

    override fun setDeletedByIds(ids: List<Int>, deleted: Boolean) {
        setColumn(ids, "Hide", deleted)
    }

    private fun setColumn(ids: List<Int>, column: String, on: Boolean): Int {
        if (ids.isEmpty()) return 0
        val values = ContentValues()
        values.put(column, if (on) 1 else 0)
        return RecordFileTable.update(application, values, inIds(ids), args(ids))
    }

    /** Whether records are synced to Google Drive on their own (the user's setting). */
    override fun isSyncEnabled(): Boolean = Settings(application).general.autoSyncGoogleDrive

    override fun isEmpty(): Boolean = countWhere(null, null) == 0
}
