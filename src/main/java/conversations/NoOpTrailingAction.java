/*
 * A shared zero-argument function that does nothing and returns Unit. The conversations top bar
 * passes its INSTANCE as the third argument to BuildDesignAppBar.
 */
package conversations;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpTrailingAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpTrailingAction INSTANCE = new NoOpTrailingAction();

    NoOpTrailingAction() {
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
