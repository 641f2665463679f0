package app.ui.more;

import androidx.activity.ComponentActivity;

import app.functions.NoArgFunction;

import collections.q_2;
import collections.r_2;

import app.storage.BrowserLauncher;

import ul.x_2;

/* compiled from: MoreScreen.kt */
final class MoreScreenStoreAction extends r_2 implements NoArgFunction {
    final ComponentActivity $activity;

    MoreScreenStoreAction(ComponentActivity componentActivity) {
        super(0);
        this.$activity = componentActivity;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return x_2.a;
    }

    /**
     * The store page is looked up by this app's own package name.
     */
    public final void invoke_2() {
        ComponentActivity componentActivity = this.$activity;
        String packageName = componentActivity.getPackageName();
        q_2.h(packageName, "getPackageName(...)");
        BrowserLauncher.openAppPage(componentActivity, packageName);
    }
}
