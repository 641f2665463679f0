/*
 * Has the same shape as DataScreenLambda3 but takes its first n1_2.b argument from
 * p0_2.a(g0.a_2.b_2.a). DataScreenComposables wraps INSTANCE under key -1541271570, the key this
 * body passes to n_2.V.
 */
package app.datascreen;

import f0.n1_2;

import app.functions.p_2;

import collections.r_2;

import i0.p0_2;

import l0.l_2;
import l0.n_2;

import theme.ThemeTokens;

import ul.x_2;

final class DataScreenLambda4 extends r_2 implements p_2 {
    public static final DataScreenLambda4 INSTANCE;

    public final void invoke(final l_2 $composer, final int $changed) {
        if (($changed & 0xb) != 2 || !$composer.j()) {
            if (n_2.K()) {
                n_2.V(-1541271570, $changed, -1, "org.example.example_features.application.framework.compose.data.ComposableSingletons$DataScreenKt.lambda-4.<anonymous> (DataScreen.kt:235)");
            }

            n1_2.b(p0_2.a(g0.a_2.b_2.a), "Localized description", null, ThemeTokens.defaults.resolve($composer, ThemeTokens.textIndex), $composer, 48, 4);
            if (n_2.K()) {
                n_2.U();
            }
        } else {
            $composer.J();
        }
    }

    DataScreenLambda4() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((l_2) composer, ((Number) changed).intValue());
        return x_2.a;
    }

    static {
        // Created once when the class initializes; the static block of DataScreenComposables reads
        // INSTANCE, which forces this initialization to run first.
        DataScreenLambda4 instance = new DataScreenLambda4();
        INSTANCE = instance;
    }
}
