package util;

import android.content.Context;

import com.PelvoVia.General.Utils.Utils;

/** The network check the licence worker and service make before they ask the licence store (Utils.isDeviceOnline). */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    public static boolean isNetworkAvailable(Context context) {
        return Utils.isDeviceOnline(context);
    }
}
