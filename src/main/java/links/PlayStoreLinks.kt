package links

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.storage.BrowserLauncher

/** Links that leave the app for another one: the dialer, and the app's own page in the store. */
object PlayStoreLinks {
    /** Opens the phone's dialer with [number] filled in (no call is placed). */
    fun dial(activity: Activity, number: String) {
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number))))
    }

    /** The app's page in the store (the market app, else the store's web page). */
    @JvmStatic
    fun openAppPage(activity: Activity, packageName: String): Boolean =
        BrowserLauncher.openStorePage(activity, packageName)
}
