package app.ui.more;

import app.functions.NoArgFunction;

import collections.r_2;

import app.navigation.ScreenNavigator;

import ul.x_2;

import z3.y_2;

/* compiled from: MoreScreen.kt */
final class MoreScreenSettingsAction extends r_2 implements NoArgFunction {
    final y_2 $navController;

    MoreScreenSettingsAction(y_2 navController) {
        super(0);
        this.$navController = navController;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return x_2.a;
    }

    /**
     * The click opens the feedback menu, not settings.
     */
    public final void invoke_2() {
        ScreenNavigator.INSTANCE.openFeedbackMenu(this.$navController);
    }
}
