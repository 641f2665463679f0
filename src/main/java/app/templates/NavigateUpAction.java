/*
 * No-argument Kotlin function bound to a NavHostController. Each invoke pops one back stack entry
 * and returns Unit. The templates destination passes it as the list screen's onAction callback.
 */
package app.templates;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.navigation.NavHostController;

final class NavigateUpAction extends Lambda implements Function0 {
    final NavHostController $navController;

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        this.$navController.popBackStack();
    }

    NavigateUpAction(NavHostController navController) {
        super(0);
        this.$navController = navController;
    }
}
