package conversations;

import collections.r_2;

import ul.x_2;

/**
 * Default onBack for BuildConversationsScreen; invoking it has no effect.
 */
final class NoOpAction extends r_2 implements gm.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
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
