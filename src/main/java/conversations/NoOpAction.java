/*
 * A zero-argument function that does nothing and returns Unit. Its single shared INSTANCE is the
 * default onBack in BuildConversationsScreen when defaultsOffset bit 16 is set.
 */
package conversations;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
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
