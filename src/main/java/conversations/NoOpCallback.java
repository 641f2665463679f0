package conversations;

import collections.r_2;

import ul.x_2;

/**
 * Default trailing action click listener for the content screen; does nothing.
 */
final class NoOpCallback extends r_2 implements gm.a_2 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    NoOpCallback() {
        super(0);
    }

    public final void invokeBody() {
    }

    @Override
    public final Object invoke() {
        invokeBody();
        return x_2.a;
    }
}
