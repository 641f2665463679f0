/*
 * Zero-argument callback given to the attribute edit screen. Invoking it pops one entry off the
 * captured NavHostController's back stack and returns Unit, and it never touches the view model.
 */
package app.entities;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.navigation.NavHostController;

final class AttributeEditCancelCallback extends Lambda implements kotlin.jvm.functions.Function0 {
    final NavHostController $navController;

    AttributeEditCancelCallback(NavHostController navController) {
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
