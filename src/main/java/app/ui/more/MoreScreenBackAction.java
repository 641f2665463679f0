/*
 * Click handler for the app bar button. invoke runs invoke_2, which opens the preferences screen
 * for the captured activity through ScreenNavigator, then returns Unit.
 */
package app.ui.more;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.navigation.ScreenNavigator;

import kotlin.Unit;

final class MoreScreenBackAction extends Lambda implements Function0 {
    final ComponentActivity activity;

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        ScreenNavigator.INSTANCE.openPreferences(this.activity);
    }

    MoreScreenBackAction(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
