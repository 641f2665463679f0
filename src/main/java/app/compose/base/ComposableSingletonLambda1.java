package app.compose.base;

import app.functions.q_2;

import collections.r_2;

import l0.l_2;
import l0.n_2;

import u.i0_2;

import ul.x_2;

/**
 * Empty three-argument content block; it draws nothing and only checks the receiver and the skip
 * flags.
 */
final class ComposableSingletonLambda1 extends r_2 implements q_2 {
    public static final ComposableSingletonLambda1 INSTANCE = new ComposableSingletonLambda1();

    ComposableSingletonLambda1() {
        super(3);
    }

    public final void Content(i0_2 receiver, l_2 composer, int i2) {
        hm.q_2.i(receiver, "$this$null");
        // With 81 as the mask, 16 means the receiver is unchanged, so skipping is allowed.
        if ((i2 & 81) == 16 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(-1932283245, i2, -1, "net.pelrelin.pelrelin_features.application.framework.compose.base.ComposableSingletons$BaseScreenKt.lambda-1.<anonymous> (BaseScreen.kt:47)");
        }
        if (n_2.K()) {
            n_2.U();
        }
    }

    @Override
    public Object x0(Object receiver, Object composer, Object changed) {
        Content((i0_2) receiver, (l_2) composer, ((Number) changed).intValue());
        return x_2.a;
    }
}
