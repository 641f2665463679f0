package app.ui.more;

import androidx.activity.ComponentActivity;

import app.functions.NoArgFunction;

import collections.r_2;

import app.main.MainViewModel;

import ul.x_2;

/* compiled from: MoreScreen.kt */
final class MoreScreenDialogAction extends r_2 implements NoArgFunction {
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
        return x_2.a;
    }

    /**
     * Settings open through the view model, using the activity captured when the screen was
     * composed.
     */
    public final void invoke_2() {
        this.$model.openSettings(this.$activity);
    }
}
