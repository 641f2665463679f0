package app.ui.components;

import collections.r_2;

import ul.x_2;

final class Lambda17Action extends r_2 implements gm.a_2 {
    public static final Lambda17Action instance = new Lambda17Action();

    Lambda17Action() {
        super(0);
    }

    /**
     * The click handler does nothing.
     */
    public final void onClick() {
    }

    @Override
    public Object invoke() {
        onClick();
        return x_2.a;
    }
}
