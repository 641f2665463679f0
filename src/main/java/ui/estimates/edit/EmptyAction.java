/*
 * A shared no-argument callback that does nothing and returns Unit.
 */
package ui.estimates.edit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class EmptyAction extends Lambda implements Function0
{
    /**
     * A single shared instance, created when the class loads.
     */
    public static final EmptyAction INSTANCE;

    public final void invokeAction() {
    }

    EmptyAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        this.invokeAction();
        return Unit.INSTANCE;
    }

    static {
        INSTANCE = new EmptyAction();
    }
}
