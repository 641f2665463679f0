package app.entities;

import collections.r_2;

import ul.x_2;

/**
 * Shared no-op used when the add action is left at its default.
 */
final class EmptyVoidAction extends r_2 implements gm.a_2 {
    public static final EmptyVoidAction INSTANCE = new EmptyVoidAction();

    EmptyVoidAction() {
        super(0);
    }

    public final void handleAction() {
    }

    @Override
    public Object invoke() {
        handleAction();
        return x_2.a;
    }
}
