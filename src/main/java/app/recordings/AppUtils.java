package app.recordings;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.ElmeRen.R;

/**
 * Helpers the recorder screens share. Only the members the built screens call are here so far.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /** Opens the help centre's home page in the browser (as Utils.openHelpCenter does). */
    public static void showHelp(Activity activity) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(activity.getString(R.string.URI_BR_HELP_CENTER_HOME)));
        activity.startActivity(browserIntent);
    }

    /** Opens this app's page in the store to rate it (as Utils.openActivityThisVersion does). */
    public static void rateApp(Activity activity) {
        com.PelvoVia.General.Utils.Utils.openActivityThisVersion(activity);
    }

    /** Opens the company's site in the browser. */
    public static void openSite(Activity activity) {
        com.PelvoVia.General.Utils.Utils.openActionView(activity, activity.getString(R.string.URI_BR_SITE));
    }
}
