package app.templates;

import app.functions.a_2;

import collections.r_2;

import ul.x_2;

import z3.y_2;

/**
 * Editor "done" action: goes back one entry without saving anything.
 */
final class NavigateUpOnDoneAction extends r_2 implements a_2 {
    final y_2 $navController;

    @Override
    public Object invoke() {
        perform();
        return x_2.a;
    }

    public final void perform() {
        this.$navController.Z();
    }

    NavigateUpOnDoneAction(y_2 navController) {
        super(0);
        this.$navController = navController;
    }
}
