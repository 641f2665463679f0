// Part of the ads stand-in (see MobileAds.java): an ad request is answered on the main thread,
// always with the no-network failure, since there is no ad server.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

final class AdLoading {
    private AdLoading() {
    }

    static void fail(final Runnable onFailure) {
        new Handler(Looper.getMainLooper()).post(onFailure);
    }
}
