// Stand-in for the lollipin library's AppLock (not served by any registry): the app lock's options
// and its PIN, kept in the app's own preferences as a SHA-256 hash. Own code.
package com.github.omadahealth.lollipin.lib.managers;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AppLock {

    private static final String PREFS = "app_lock";
    private static final String KEY_PIN = "pin_hash";

    private final SharedPreferences prefs;
    private final Class<? extends Activity> pinActivity;
    private boolean shouldShowForgot = true;
    private boolean onlyBackgroundTimeout;
    private int logoId;
    private boolean unlocked;

    AppLock(Context context, Class<? extends Activity> pinActivity) {
        this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        this.pinActivity = pinActivity;
    }

    public Class<? extends Activity> getPinActivity() { return pinActivity; }

    public void setShouldShowForgot(boolean show) { shouldShowForgot = show; }

    public boolean shouldShowForgot() { return shouldShowForgot; }

    public void setOnlyBackgroundTimeout(boolean only) { onlyBackgroundTimeout = only; }

    public boolean isOnlyBackgroundTimeout() { return onlyBackgroundTimeout; }

    public void setLogoId(int id) { logoId = id; }

    public int getLogoId() { return logoId; }

    public boolean isPasscodeSet() { return prefs.contains(KEY_PIN); }

    /** Whether the PIN was entered since the process started (the lock asks once per process). */
    public boolean isUnlocked() { return unlocked; }

    public void setUnlocked(boolean value) { unlocked = value; }

    public void setPasscode(String pin) {
        if (pin == null) {
            prefs.edit().remove(KEY_PIN).apply();
        } else {
            prefs.edit().putString(KEY_PIN, hash(pin)).apply();
        }
    }

    public boolean checkPasscode(String pin) {
        return pin != null && hash(pin).equals(prefs.getString(KEY_PIN, null));
    }

    private static String hash(String pin) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(pin.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
