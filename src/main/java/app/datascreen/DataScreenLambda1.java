/*
 * Holds one stateless body, shared through INSTANCE, that makes a single n1_2.b call with null as
 * its second argument.
 */
package app.datascreen;

import f0.n1_2;

import app.functions.p_2;

import h0.k_2;

import collections.r_2;

import l0.l_2;
import l0.n_2;

import ul.x_2;

final class DataScreenLambda1 extends r_2 implements p_2 {
    public static final DataScreenLambda1 INSTANCE;

    DataScreenLambda1() {
        super(2);
    }

    public final void invoke(final l_2 $composer, final int $changed) {
        // The body is skipped only when $changed & 0xb equals 2 and $composer.j() is true; 6 & 0xb
        // is 2, while 3 & 0xb is 3, so a $changed of 3 always runs the body.
        if (($changed & 0xb) != 2 || !$composer.j()) {
            if (n_2.K()) {
                n_2.V(1281302096, $changed, -1, "org.example.example_features.application.framework.compose.data.ComposableSingletons$DataScreenKt.lambda-1.<anonymous> (DataScreen.kt:183)");
            }

            n1_2.b(k_2.a(g0.a_2.a_3.a), null, null, 0L, $composer, 48, 12);
            if (n_2.K()) {
                n_2.U();
            }
        } else {
            $composer.J();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Entry point for callers that hold a p_2: composer must be an l_2 and changed a Number,
        // or a ClassCastException is thrown before the body runs.
        invoke((l_2) composer, ((Number) changed).intValue());
        return x_2.a;
    }

    static {
        DataScreenLambda1 instance = new DataScreenLambda1();
        INSTANCE = instance;
    }
}
