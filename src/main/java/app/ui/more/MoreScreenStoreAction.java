/*
 * Click handler for the app-info row. It reads the captured activity's package name and passes the
 * activity and that name to BrowserLauncher.openAppPage. A null package name throws a
 * NullPointerException naming getPackageName(...) before any launch.
 */
package app.ui.more;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.storage.BrowserLauncher;

import kotlin.Unit;

/* compiled from: MoreScreen.kt */
final class MoreScreenStoreAction extends Lambda implements Function0 {
    final ComponentActivity $activity;

    MoreScreenStoreAction(ComponentActivity componentActivity) {
        super(0);
        this.$activity = componentActivity;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        ComponentActivity componentActivity = this.$activity;
        String packageName = componentActivity.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        BrowserLauncher.openAppPage(componentActivity, packageName);
    }
}
