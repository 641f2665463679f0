/*
 * A shared do-nothing zero-argument function. ConversationsScreenContent uses INSTANCE as its
 * onBack value when defaultsOffset bit 1 is set.
 */
package conversations;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpDefaultAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpDefaultAction INSTANCE = new NoOpDefaultAction();

    NoOpDefaultAction() {
        super(0);
    }

    public final void invokeBody() {
    }

    @Override
    public final Object invoke() {
        invokeBody();
        return Unit.INSTANCE;
    }
}
