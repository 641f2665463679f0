/*
 * Supplies one shared zero-argument callback with an empty action body; LabelButtonContent passes
 * it to m1_2.a, so calling it just returns Unit.
 */
package app.entities;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class LabelActionCallback extends Lambda implements Function0 {
    public static final LabelActionCallback instance = new LabelActionCallback();

    LabelActionCallback() {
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
