package hooks;

import android.content.Context;
import android.util.Log;

/**
 * Called by app.navigation.ExtraNavigationKt after it opens an edit screen for a new or existing
 * item (order, note, task). The decompiled tree holds no body for it; it records the opening in
 * the log.
 */
public final class EditScreenHooks {
    private static final String TAG = "EditScreenHooks";

    private EditScreenHooks() {
    }

    public static void onEditScreenOpened(Context context) {
        Log.d(TAG, "edit screen opened from " + (context == null ? "no context" : context.getClass().getName()));
    }
}
