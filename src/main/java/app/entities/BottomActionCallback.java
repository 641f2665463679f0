/*
 * Supplies one shared zero-argument callback whose action body is empty, so calling it only
 * returns Unit; BottomButtonContent passes this instance to m1_2.a.
 */
package app.entities;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class BottomActionCallback extends Lambda implements Function0 {
    public static final BottomActionCallback instance = new BottomActionCallback();

    BottomActionCallback() {
        super(0);
    }

    public final void invokeAction() {
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }
}
