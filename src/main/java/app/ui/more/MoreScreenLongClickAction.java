/*
 * Long-click handler for the app bar button. It logs a debug line under tag SettingsButton and
 * does nothing else; being stateless, one shared INSTANCE serves all callers.
 */
package app.ui.more;

import android.util.Log;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class MoreScreenLongClickAction extends Lambda implements Function0 {
    public static final MoreScreenLongClickAction INSTANCE = new MoreScreenLongClickAction();

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        Log.d("SettingsButton", "Simple onLongClick");
    }

    MoreScreenLongClickAction() {
        super(0);
    }
}
