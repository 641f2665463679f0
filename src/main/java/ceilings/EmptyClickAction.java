/*
 * Zero-argument action whose invoke runs the empty onClick and returns x_2.a; ButtonContent passes
 * it first to m1_2.a.
 */
package ceilings;

import app.functions.a_2;

import collections.r_2;

import ul.x_2;

final class EmptyClickAction extends r_2 implements a_2 {
    public static final EmptyClickAction INSTANCE = new EmptyClickAction();

    EmptyClickAction() {
        super(0);
    }

    public final void onClick() {
    }

    @Override
    public Object invoke() {
        onClick();
        return x_2.a;
    }
}
