/*
 * A zero-argument callback whose call does nothing and returns Unit. One shared INSTANCE serves as
 * the placeholder click action of the trailing icon button.
 */
package search;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

final class EmptyClickAction extends Lambda implements Function0 {
    public static final EmptyClickAction INSTANCE = new EmptyClickAction();

    @Override
    public Object invoke() {
        invokeUnit();
        return Unit.INSTANCE;
    }

    EmptyClickAction() {
        super(0);
    }

    public final void invokeUnit() {
    }
}
