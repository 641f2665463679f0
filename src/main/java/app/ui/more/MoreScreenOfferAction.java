package app.ui.more;

import android.app.Activity;

import app.functions.NoArgFunction;

import collections.q_2;
import collections.r_2;

import app.main.MainViewModel;

import app.settings2.SettingsCategory;

import ul.x_2;

/* compiled from: MoreScreen.kt */
final class MoreScreenOfferAction extends r_2 implements NoArgFunction {
    final MainViewModel $model;

    MoreScreenOfferAction(MainViewModel mainViewModel) {
        super(0);
        this.$model = mainViewModel;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return x_2.a;
    }

    /**
     * A null activity from the view model throws here, before any screen opens.
     */
    public final void invoke_2() {
        MainViewModel mainViewModel = this.$model;
        Activity activity = mainViewModel.getActivity();
        q_2.f(activity);
        mainViewModel.openScreen(activity, SettingsCategory.OFFER);
    }
}
