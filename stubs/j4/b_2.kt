// Bridge: j4.b_2 is the obfuscated name of Room's androidx.room.util.DBUtil; c(...) is its
// query(db, query, maybeCopy, signal), as the decompiled DAOs call it.
package j4

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.RoomDatabase
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteQuery

object b_2 {
    @JvmStatic
    fun c(db: RoomDatabase, sqLiteQuery: SupportSQLiteQuery, maybeCopy: Boolean, signal: CancellationSignal?): Cursor =
        query(db, sqLiteQuery, maybeCopy, signal)
}
