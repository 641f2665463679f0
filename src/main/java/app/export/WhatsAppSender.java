/*
 * Opens WhatsApp's send URL through a VIEW intent. The chat targets the receiver phone and is
 * prefilled with the dealer title, the dealer address and a footer that links to the app's store
 * page.
 */
package app.export;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.export2.ExportData;
import links.PlayStoreLinks;

import org.jetbrains.annotations.NotNull;

public final class WhatsAppSender {
    private final Context context;

    public WhatsAppSender(@NotNull Context context) {
        this.context = context;
    }

    /**
     * The store link is built from this app's own package name, so it follows whichever package is
     * installed.
     */
    private final String buildShareText(ExportData exportData) {
        String packageName = context.getPackageName();
        String footer = "\n\n--\n\u0417\u0430\u043a\u0430\u0437 \u0431\u044b\u043b \u0441\u043e\u0437\u0434\u0430\u043d \u0447\u0435\u0440\u0435\u0437 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \"\u041f\u043e\u0442\u043e\u043b\u043e\u0447\u043d\u0438\u043a\"\n\n\u0414\u043e\u0441\u0442\u0443\u043f\u043d\u043e \u0432 Google play: "
                + PlayStoreLinks.playStoreUrl(packageName);
        return "\u0414\u0438\u043b\u043b\u0435\u0440: " + exportData.getDealerTitle()
                + "\n\u0410\u0434\u0440\u0435\u0441 \u0434\u043e\u0441\u0442\u0430\u0432\u043a\u0438: " + exportData.getDealerAddress()
                + footer;
    }

    public void shareViaWhatsApp(@NotNull ExportData value) {
        String phone = value.getReceiverPhone();
        value.getDealerOrderId();
        // Uri.encode percent-encodes the message so newlines and non-ASCII text survive as a query
        // parameter. The phone is inserted unencoded, so it must contain only URL-safe characters
        // such as digits.
        String url = "https://api.whatsapp.com/send?phone=" + phone + "&text=" + Uri.encode(buildShareText(value));
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        // startActivity throws ActivityNotFoundException if no installed app handles the VIEW
        // intent.
        context.startActivity(intent);
    }
}
