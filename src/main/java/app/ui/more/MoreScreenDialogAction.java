/*
 * Click handler for the settings row. invoke runs invoke_2, which asks the captured MainViewModel
 * to open settings for the captured activity, then returns Unit as Function0 requires.
 */
package app.ui.more;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.main.MainViewModel;

import kotlin.Unit;

/* compiled from: MoreScreen.kt */
final class MoreScreenDialogAction extends Lambda implements Function0 {
    final ComponentActivity $activity;
    final MainViewModel $model;

    MoreScreenDialogAction(MainViewModel mainViewModel, ComponentActivity componentActivity) {
        super(0);
        this.$model = mainViewModel;
        this.$activity = componentActivity;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        this.$model.openSettings(this.$activity);
    }
}
