/*
 * Click handler attached to the feedback row. invoke runs invoke_2, which opens the feedback menu
 * through ScreenNavigator with the captured NavHostController, then returns Unit.
 */
package app.ui.more;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.navigation.ScreenNavigator;

import kotlin.Unit;

import androidx.navigation.NavHostController;

/* compiled from: MoreScreen.kt */
final class MoreScreenSettingsAction extends Lambda implements Function0 {
    final NavHostController $navController;

    MoreScreenSettingsAction(NavHostController navController) {
        super(0);
        this.$navController = navController;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        ScreenNavigator.INSTANCE.openFeedbackMenu(this.$navController);
    }
}
