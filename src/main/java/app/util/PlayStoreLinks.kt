package app.util

import android.app.Activity
import app.storage.BrowserLauncher

/**
 * Phone links that the ceilings screens open: the dialer with a customer's number.
 */
object PlayStoreLinks {
    /** Opens the dialer with the number as given (no country code). */
    @JvmStatic
    fun dial(activity: Activity, number: String): Boolean =
        BrowserLauncher.dial(activity, number, null)
}
