package ui.estimates.edit;

import app.functions.a_2;

import collections.r_2;

import ul.x_2;

/**
 * Shared zero-argument callback that does nothing.
 */
final class EmptyAction extends r_2 implements a_2
{
    public static final EmptyAction INSTANCE;

    public final void invokeAction() {
    }

    EmptyAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        this.invokeAction();
        return x_2.a;
    }

    static {
        INSTANCE = new EmptyAction();
    }
}
