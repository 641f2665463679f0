package conversations;

import collections.r_2;

import ul.x_2;

import z3.y_2;

/**
 * Back action for the route that pops the current entry off the navigation stack.
 */
final class PopBackStackAction extends r_2 implements gm.a_2 {
    final y_2 $navController;

    PopBackStackAction(y_2 navController) {
        super(0);
        this.$navController = navController;
    }

    public final void invokeBody() {
        $navController.Z();
    }

    @Override
    public final Object invoke() {
        invokeBody();
        return x_2.a;
    }
}
