/*
 * A shared zero-argument function that does nothing and returns Unit. The search screen uses it as
 * the default clear action.
 */
package search;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

final class NoOpAction extends Lambda implements Function0 {

    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public Object invoke() {
        invokeUnit();
        return Unit.INSTANCE;
    }

    NoOpAction() {
        super(0);
    }

    public final void invokeUnit() {
    }
}
