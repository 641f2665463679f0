package search;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.functions.NoArgFunction;

/**
 * Default onClear for the search screen; calling it does nothing.
 */
final class NoOpAction extends Lambda implements NoArgFunction {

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
