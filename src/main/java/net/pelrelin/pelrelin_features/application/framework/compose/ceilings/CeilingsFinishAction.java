/*
 * Gives the objects screen a no-argument callback. invoke calls finish on the captured ceilings
 * activity and returns Unit.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.ceilings;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class CeilingsFinishAction extends Lambda implements Function0 {
    final CeilingsComposeActivity activity;

    @Override
    public Object invoke() {
        invokeFinish();
        return Unit.INSTANCE;
    }

    public final void invokeFinish() {
        this.activity.finish();
    }

    CeilingsFinishAction(CeilingsComposeActivity ceilingsComposeActivity) {
        // The 0 passed to Lambda is the arity: invoke takes no arguments.
        super(0);
        this.activity = ceilingsComposeActivity;
    }
}
