package app.people;

import app.functions.a_2;

import collections.r_2;

import ul.x_2;

/**
 * A no-arg action that does nothing, used where a click handler is required but no click should
 * act.
 */
final class EmptyAction extends r_2 implements a_2 {

    public static final EmptyAction INSTANCE = new EmptyAction();

    EmptyAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        invokeEmpty();
        return x_2.a;
    }

    public final void invokeEmpty() {
    }
}
