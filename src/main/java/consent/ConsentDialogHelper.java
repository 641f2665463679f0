package consent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * The result side of the consent dialog (written from its caller, OnboardingActivity): the
 * request code the dialog is started with, and the answer it returns, kept in the app's
 * preferences (RESULT_OK means the user gave consent).
 */
public final class ConsentDialogHelper {
    public static final Companion companion = new Companion();

    private static final int REQUEST_CODE = 9101;
    private static final String PREFS = "consent";
    private static final String KEY_GIVEN = "consent_given";

    /**
     * Started from the money "more" menu's sign-in row (MoreFragment), which rebuilds its menu once a
     * user is signed in: the sign-in flow of auth.SignInManager.
     */
    public static void showConsent(Activity activity) {
        auth.SignInManager.INSTANCE.start(activity);
    }

    private ConsentDialogHelper() {
    }

    public static final class Companion {
        private Companion() {
        }

        public int getRequestCode() {
            return REQUEST_CODE;
        }

        public void handleResult(Activity activity, int resultCode, Intent data) {
            activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                    .putBoolean(KEY_GIVEN, resultCode == Activity.RESULT_OK).apply();
        }

        public boolean isConsentGiven(Context context) {
            return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_GIVEN, false);
        }
    }
}
