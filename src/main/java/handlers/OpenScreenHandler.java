package handlers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * "open_screen": opens the app at its start screen, handing the push message's data on as extras.
 */
public class OpenScreenHandler implements NotificationHandler {

    @Override
    public void handle(Context context, Bundle push) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(push);
        context.startActivity(intent);
    }
}
