@file:JvmName("InstallUtils")
package io.evsavia.utils

import android.content.Context

/**
 * True while the app runs as first installed: no update has been installed over it since (the
 * package's first-install and last-update times are the same).
 */
fun isFirstInstall(context: Context): Boolean = try {
    val info = context.packageManager.getPackageInfo(context.packageName, 0)
    info.firstInstallTime == info.lastUpdateTime
} catch (e: Exception) {
    true
}
