package conversations;

import collections.r_2;

import ul.x_2;

/**
 * Trailing action passed to the app bar; invoking it has no effect.
 */
final class NoOpTrailingAction extends r_2 implements gm.a_2 {
    public static final NoOpTrailingAction INSTANCE = new NoOpTrailingAction();

    NoOpTrailingAction() {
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
