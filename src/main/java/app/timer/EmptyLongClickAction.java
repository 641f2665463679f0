package app.timer;

import collections.r_2;

import ul.x_2;

/**
 * A no-op long-press handler used as the default onLongClick. Haptic feedback is still given,
 * because the wrapper triggers it before calling this.
 */
final class EmptyLongClickAction extends r_2 implements gm.a_2 {
    public static final EmptyLongClickAction INSTANCE = new EmptyLongClickAction();

    @Override
    public Object invoke() {
        perform();
        return x_2.a;
    }

    EmptyLongClickAction() {
        super(0);
    }

    public final void perform() {
    }
}
