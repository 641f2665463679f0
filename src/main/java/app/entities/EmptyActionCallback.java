/*
 * Supplies one shared zero-argument callback whose action does nothing; EmptyActionButtonContent
 * passes it to m1_2.a, and invoking it only returns Unit.
 */
package app.entities;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class EmptyActionCallback extends Lambda implements Function0 {
    public static final EmptyActionCallback instance = new EmptyActionCallback();

    EmptyActionCallback() {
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
