package app.entities;

import collections.r_2;

import ul.x_2;

import z3.y_2;

/**
 * The back action on the instance editor pops the back stack without saving anything.
 */
final class InstanceEditBackCallback extends r_2 implements gm.a_2 {
    final y_2 $navController;

    InstanceEditBackCallback(y_2 navController) {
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
