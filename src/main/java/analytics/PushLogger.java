package analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs an opened push message (its data and the broadcast's action) as an analytics event.
 */
public final class PushLogger {
    public static final String EVENT_PUSH_OPEN = "push_open";

    private static PushLogger instance;
    private final FirebaseAnalytics analytics;

    private PushLogger(Context context) {
        analytics = FirebaseAnalytics.getInstance(context.getApplicationContext());
    }

    public static synchronized PushLogger getInstance(Context context) {
        if (instance == null) {
            instance = new PushLogger(context);
        }
        return instance;
    }

    public void log(Bundle push, String action) {
        Bundle params = new Bundle(push);
        params.putString("broadcast_action", action == null ? "" : action);
        analytics.logEvent(EVENT_PUSH_OPEN, params);
    }
}
