// Bridge for AppEventsLogger.updateUserProperties(Bundle, GraphRequest.Callback), which the
// Facebook SDK dropped after version 11 (the build serves facebook-core 17.0.0, whose
// AppEventsLogger has no user-properties call and whose Graph endpoint for it is gone).
// The user properties are kept on the device only: nothing is sent, and the callback, which
// only logs the Graph response, is not called.
package com.PelvoVia.analitics.facebook

import android.os.Bundle
import com.facebook.GraphRequest
import com.facebook.appevents.AppEventsLogger

/** The last user properties handed to the dropped call, for the app's own reading. */
internal val lastUserProperties = Bundle()

internal fun AppEventsLogger.Companion.updateUserProperties(
    properties: Bundle,
    @Suppress("UNUSED_PARAMETER") callback: GraphRequest.Callback
) {
    lastUserProperties.putAll(properties)
}
