// Stand-in for the sign-in flow the money screens start (FirebaseUI's sign-in screen, not served):
// start() opens no sign-in screen, so no one is signed in; handleResult() has no result to keep.
package auth

import android.app.Activity
import android.content.Intent

object SignInManager {
    /** The request code a sign-in screen answers with (in onActivityResult). */
    const val requestCode = 9001

    fun start(activity: Activity) {
    }

    fun handleResult(activity: Activity, resultCode: Int, data: Intent?) {
    }
}
