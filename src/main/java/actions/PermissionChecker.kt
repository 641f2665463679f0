package actions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import main.RecorderSession
import permissions.PermissionList

/** What the records lists check before they sync records. */
object PermissionChecker {

    /** Whether the user is signed in to SpRecord (its token is stored), so records may go up there. */
    fun hasSpAccess(session: RecorderSession): Boolean =
        !session.prefs.generalPrefs.userTokenSpRecord.isNullOrEmpty()

    /** Whether the recorder's runtime permissions (with the call ones) are all granted. */
    fun checkPermission(context: Context): Boolean =
        PermissionList.getPermissions(true).all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
}
