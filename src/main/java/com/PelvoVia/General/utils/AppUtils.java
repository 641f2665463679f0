package com.PelvoVia.General.utils;

import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.PelvoVia.General.Core.CVRApplication;
import com.PelvoVia.General.Utils.Utils;
import com.PelvoVia.General.app.AppConfig;

import java.util.List;

/** The helpers the recorder's background services call, over General.Utils.Utils. */
public final class AppUtils {
    private AppUtils() {
    }

    /** "field in (1,2,3)" for the ids ("field in ()" for none). */
    public static String buildInClause(String field, List<Integer> ids) {
        return Utils.genSectionIn(field, ids);
    }

    public static NotificationManager getNotificationManager(Context context) {
        return Utils.getNotificationManager(context);
    }

    /** Some network is connected. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isWifiConnected(Context context) {
        return Utils.isConnectedWifi(context);
    }

    /** done of total in percent; 0 for no total. */
    public static int percent(int total, int done) {
        return Utils.getPercentageProgress(total, done);
    }

    /** The call recorder's paid settings are locked in the free editions. */
    public static boolean isCallRecordSettingsLocked(AppConfig config) {
        return Utils.isPelreLinFree(CVRApplication.getTypeApplication());
    }

    /** The voice recorder's paid settings are locked in the free editions. */
    public static boolean isVoiceRecordSettingsLocked(AppConfig config) {
        return Utils.isVoiceRecFree(CVRApplication.getTypeApplication());
    }
}
