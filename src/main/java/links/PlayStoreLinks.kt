package links

import android.app.Activity
import app.storage.BrowserLauncher

/**
 * Store links of the ceilings screens: the app's own page in the store (the market app, else the
 * store's web page).
 */
object PlayStoreLinks {
    @JvmStatic
    fun openAppPage(activity: Activity, packageName: String): Boolean =
        BrowserLauncher.openStorePage(activity, packageName)
}
