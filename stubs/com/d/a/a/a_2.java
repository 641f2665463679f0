package com.d.a.a;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the small handler library the Drive sync posts its notification updates through (a weak-reference
 * Handler, not served): a(r) removes r's pending posts, a(r, delay) posts r after delay ms, on the main looper.
 */
public class a_2 {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void a(Runnable r) {
        handler.removeCallbacks(r);
    }

    public boolean a(Runnable r, long delayMillis) {
        return handler.postDelayed(r, delayMillis);
    }
}
