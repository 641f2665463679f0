/*
 * A shared do-nothing zero-argument callback. ConversationsScreenContent uses INSTANCE as the
 * trailing-action listener when defaultsOffset bit 128 is set.
 */
package conversations;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpCallback extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    NoOpCallback() {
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
