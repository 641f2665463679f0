package app.entities;

import collections.r_2;

import ul.x_2;

/**
 * Shared no-op used when the version two menu click is left at its default.
 */
final class EmptyVoidListener extends r_2 implements gm.a_2 {
    public static final EmptyVoidListener INSTANCE = new EmptyVoidListener();

    EmptyVoidListener() {
        super(0);
    }

    public final void handleEvent() {
    }

    @Override
    public Object invoke() {
        handleEvent();
        return x_2.a;
    }
}
