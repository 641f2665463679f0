/*
 * Click handler for the offer row. It reads the activity held by the captured MainViewModel and
 * opens the OFFER settings category for it. checkNotNull throws a NullPointerException when the
 * view model holds no activity.
 */
package app.ui.more;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.main.MainViewModel;

import app.settings2.SettingsCategory;

import kotlin.Unit;

/* compiled from: MoreScreen.kt */
final class MoreScreenOfferAction extends Lambda implements Function0 {
    final MainViewModel $model;

    MoreScreenOfferAction(MainViewModel mainViewModel) {
        super(0);
        this.$model = mainViewModel;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        MainViewModel mainViewModel = this.$model;
        Activity activity = mainViewModel.getActivity();
        Intrinsics.checkNotNull(activity);
        mainViewModel.openScreen(activity, SettingsCategory.OFFER);
    }
}
