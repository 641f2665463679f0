package links

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** Links that leave the app for another one. */
object PlayStoreLinks {
    /** Opens the phone's dialer with [number] filled in (no call is placed). */
    fun dial(activity: Activity, number: String) {
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number))))
    }
}
