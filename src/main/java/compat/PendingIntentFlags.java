package compat;

import android.app.PendingIntent;
import android.os.Build;

/**
 * PendingIntent flags as the platform asks for them: from Android 6 on the intent is made immutable
 * (required from Android 12). The recorder's services call it under several names.
 */
public final class PendingIntentFlags {

    private PendingIntentFlags() {
    }

    public static int flags(int flags) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? flags | PendingIntent.FLAG_IMMUTABLE : flags;
    }

    public static int get(int flags) {
        return flags(flags);
    }

    public static int of(int flags) {
        return flags(flags);
    }

    public static int withImmutable(int flags) {
        return flags(flags);
    }
}
