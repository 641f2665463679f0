/*
 * Bound to a NavHostController like the up action: each invoke pops one back stack entry and
 * returns Unit. The edit destination gives it to TemplateEditScreen as the first callback, apart
 * from the save path.
 */
package app.templates;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.navigation.NavHostController;

final class NavigateUpOnDoneAction extends Lambda implements Function0 {
    final NavHostController $navController;

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        this.$navController.popBackStack();
    }

    NavigateUpOnDoneAction(NavHostController navController) {
        super(0);
        this.$navController = navController;
    }
}
