package permissions

import android.Manifest
import android.os.Build

/**
 * The runtime permissions the program asks for when the hub starts: the microphone and the
 * contacts always, notifications from Android 13 on, and the call permissions (phone state and
 * call log, the ones Google Play bans for most apps) only when [getPermissions] is told to.
 */
object PermissionList {

    fun getPermissions(withCallPermissions: Boolean): List<String> {
        val permissions = mutableListOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_CONTACTS,
        )
        if (withCallPermissions) {
            permissions.add(Manifest.permission.READ_PHONE_STATE)
            permissions.add(Manifest.permission.READ_CALL_LOG)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.POST_NOTIFICATIONS)
        }
        return permissions
    }
}
