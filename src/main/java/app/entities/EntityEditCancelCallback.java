/*
 * Zero-argument callback given to the entity edit screen. Invoking it pops the captured
 * NavHostController's back stack once and returns Unit, and it never saves anything.
 */
package app.entities;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.navigation.NavHostController;

final class EntityEditCancelCallback extends Lambda implements kotlin.jvm.functions.Function0 {
    final NavHostController $navController;

    EntityEditCancelCallback(NavHostController navController) {
        super(0);
        this.$navController = navController;
    }

    @Override // gm.a_2
    public Object invoke() {
        navigateBack();
        return Unit.INSTANCE;
    }

    public final void navigateBack() {
        this.$navController.popBackStack();
    }
}
