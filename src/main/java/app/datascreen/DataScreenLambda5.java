/*
 * Makes one n1_2.b call with a value from g_2.a(g0.a_2.c_2.a), the literal "Localized description"
 * and 0L, followed by the trailing values 48 and 12 that DataScreenLambda1 also passes.
 */
package app.datascreen;

import f0.n1_2;

import app.functions.p_2;

import collections.r_2;

import j0.g_2;

import l0.l_2;
import l0.n_2;

import ul.x_2;

final class DataScreenLambda5 extends r_2 implements p_2 {
    public static final DataScreenLambda5 INSTANCE;

    public final void invoke(final l_2 $composer, final int $changed) {
        if (($changed & 0xb) != 2 || !$composer.j()) {
            if (n_2.K()) {
                n_2.V(-369130751, $changed, -1, "org.example.example_features.application.framework.compose.data.ComposableSingletons$DataScreenKt.lambda-5.<anonymous> (DataScreen.kt:256)");
            }

            n1_2.b(g_2.a(g0.a_2.c_2.a), "Localized description", null, 0L, $composer, 48, 12);
            if (n_2.K()) {
                n_2.U();
            }
        } else {
            // Calling $composer.J() replaces the whole body, so neither n_2.V nor n_2.U runs on a
            // skipped invocation.
            $composer.J();
        }
    }

    DataScreenLambda5() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((l_2) composer, ((Number) changed).intValue());
        return x_2.a;
    }

    static {
        DataScreenLambda5 instance = new DataScreenLambda5();
        INSTANCE = instance;
    }
}
