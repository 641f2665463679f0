package notification;

import android.app.NotificationManager;
import android.content.Context;

/** The platform's notification manager, as the licence worker and service post their prompts through it. */
public final class NotificationManagers {

    private NotificationManagers() {
    }

    public static NotificationManager get(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
