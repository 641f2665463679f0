package app.entities;

import collections.r_2;

import ul.x_2;

import z3.y_2;

/**
 * Cancelling the entity editor pops the back stack without saving anything.
 */
final class EntityEditCancelCallback extends r_2 implements gm.a_2 {
    final y_2 $navController;

    EntityEditCancelCallback(y_2 navController) {
        super(0);
        this.$navController = navController;
    }

    @Override // gm.a_2
    public Object invoke() {
        navigateBack();
        return x_2.a;
    }

    public final void navigateBack() {
        this.$navController.Z();
    }
}
