/*
 * Zero-argument callback given to the entity details screen as its back handler. Invoking it pops
 * the captured NavHostController's back stack once and returns Unit.
 */
package app.entities;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.navigation.NavHostController;

final class EntityDetailsBackCallback extends Lambda implements kotlin.jvm.functions.Function0 {
    final NavHostController $navController;

    EntityDetailsBackCallback(NavHostController navController) {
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
