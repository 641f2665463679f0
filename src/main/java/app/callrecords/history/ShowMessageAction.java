/*
 * Floating-button click action built by HistoryScreen with the local Context; invoking it calls
 * BrowserLauncher.showMessage.
 */
package app.callrecords.history;

import android.content.Context;

import app.storage.BrowserLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShowMessageAction extends Lambda implements Function0 {
    final Context context;

    ShowMessageAction(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        // Mask 4 tells Kotlin's default-argument bridge to use the declared default for the third
        // parameter.
        BrowserLauncher.showMessage$default(this.context, "", false, 4, null);
    }
}
