package app.ui.more;

import android.util.Log;

import app.functions.NoArgFunction;

import collections.r_2;

import ul.x_2;

/**
 * The long-press handler only writes a debug log entry.
 */
final class MoreScreenLongClickAction extends r_2 implements NoArgFunction {
    public static final MoreScreenLongClickAction INSTANCE = new MoreScreenLongClickAction();

    @Override
    public Object invoke() {
        invoke_2();
        return x_2.a;
    }

    public final void invoke_2() {
        Log.d("SettingsButton", "Simple onLongClick");
    }

    MoreScreenLongClickAction() {
        super(0);
    }
}
