package handlers;

import android.content.Context;
import android.os.Bundle;

/** What a tapped push message does, by its "action" (NotificationsReceiver picks the handler). */
public interface NotificationHandler {
    void handle(Context context, Bundle push);
}
