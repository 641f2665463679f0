// Bridge: j4.a_2 is the obfuscated name of Room's androidx.room.util.CursorUtil; e(...) is its
// getColumnIndexOrThrow(cursor, name), as the decompiled DAOs call it.
package j4

import android.database.Cursor
import androidx.room.util.getColumnIndexOrThrow

object a_2 {
    @JvmStatic
    fun e(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)
}
