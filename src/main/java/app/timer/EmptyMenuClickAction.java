package app.timer;

import collections.r_2;

import ul.x_2;

/**
 * A no-op handler used as the default onMenuClick. The menu button is still drawn and can be
 * clicked, but it does nothing.
 */
final class EmptyMenuClickAction extends r_2 implements gm.a_2 {
    public static final EmptyMenuClickAction INSTANCE = new EmptyMenuClickAction();

    @Override
    public Object invoke() {
        perform();
        return x_2.a;
    }

    EmptyMenuClickAction() {
        super(0);
    }

    public final void perform() {
    }
}
