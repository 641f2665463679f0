package app.data.backup

import android.content.Context
import androidx.room.RoomDatabase
import java.io.File
import java.io.InputStream

/**
 * Replaces an app database with a copy read from a stream (written from its caller, the money
 * ImportActivity, which receives a shared money_app.db). The open database is closed first, the
 * copy is written next to it and then moved over it, and the old journal files are removed; the
 * app must be restarted to open the new file.
 */
class DatabaseReplacer {
    /**
     * Returns the database file; when the stream held no data the old file stays.
     */
    fun replaceDatabase(context: Context, database: RoomDatabase, input: InputStream): File {
        val name = database.openHelper.databaseName!!
        val target = context.getDatabasePath(name)
        val incoming = File(target.parentFile, "$name.import")
        val copied = input.use { stream -> incoming.outputStream().use { stream.copyTo(it) } }
        if (copied == 0L) {
            incoming.delete()
            return target
        }
        database.close()
        for (suffix in listOf("-wal", "-shm", "-journal")) {
            File(target.path + suffix).delete()
        }
        if (!incoming.renameTo(target)) {
            incoming.copyTo(target, overwrite = true)
            incoming.delete()
        }
        return target
    }
}
