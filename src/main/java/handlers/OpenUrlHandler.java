package handlers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

/** "open_url": opens the push message's "url" in the browser; a message with no url is ignored. */
public class OpenUrlHandler implements NotificationHandler {

    @Override
    public void handle(Context context, Bundle push) {
        String url = push.getString("url");
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
