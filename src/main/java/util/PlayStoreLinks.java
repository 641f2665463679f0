package util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Opens Instagram for the note that ConfirmActionDialogFragment has just copied to the clipboard:
 * the app when it is installed, else its store page (market link, then the web page); and tells
 * when the app was first installed.
 */
public final class PlayStoreLinks {
    static final String INSTAGRAM = "com.instagram.android";

    private PlayStoreLinks() {
    }

    /**
     * When the app was first installed (ms since the epoch): the licence's trial runs from it when
     * the account has no creation date.
     */
    public static long getInstallTime(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return System.currentTimeMillis();
        }
    }

    public static void open(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(INSTAGRAM);
        if (launch != null) {
            activity.startActivity(launch);
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + INSTAGRAM)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + INSTAGRAM)));
        }
    }
}
