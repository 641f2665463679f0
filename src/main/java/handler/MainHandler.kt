package handler

import android.os.Handler
import android.os.Looper

/**
 * A Handler on the main thread's looper (written for its caller, the SP record upload service's
 * progress notification: post, postDelayed, removeCallbacks).
 */
class MainHandler : Handler(Looper.getMainLooper())
