package conversations;

import collections.r_2;

import ul.x_2;

/**
 * Default onBack for ConversationsScreenContent when the caller omits it; does nothing.
 */
final class NoOpDefaultAction extends r_2 implements gm.a_2 {
    public static final NoOpDefaultAction INSTANCE = new NoOpDefaultAction();

    NoOpDefaultAction() {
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
