package app.ui.components;

import collections.r_2;

import ul.x_2;

final class Lambda21Action1 extends r_2 implements gm.a_2 {
    public static final Lambda21Action1 instance = new Lambda21Action1();

    Lambda21Action1() {
        super(0);
    }

    /**
     * This first handler does nothing.
     */
    public final void onClick() {
    }

    @Override
    public Object invoke() {
        onClick();
        return x_2.a;
    }
}
