/*
 * Makes one n1_2.b call whose first two arguments come from DrawableRes.icon and
 * StringRes.iconDescription, each looked up with $composer, and whose fourth is
 * ThemeValues.surfaceColor().
 */
package app.datascreen;

import f0.n1_2;

import g1.f_2;

import app.functions.p_2;

import collections.r_2;

import l0.l_2;
import l0.n_2;

import app.res.ids.DrawableRes;
import app.res.ids.StringRes;

import theme.ThemeValues;

import u1.i_2;
import u1.j_2;

import ul.x_2;

final class DataScreenLambda2 extends r_2 implements p_2 {
    public static final DataScreenLambda2 INSTANCE;

    public final void invoke(final l_2 $composer, final int $changed) {
        if (($changed & 0xb) != 2 || !$composer.j()) {
            // n_2.V and n_2.U each run only when n_2.K() is true, so the V call, made with key
            // 1289344816, the same key c_2.c receives for lambda2, brackets the body.
            if (n_2.K()) {
                n_2.V(1289344816, $changed, -1, "org.example.example_features.application.framework.compose.data.ComposableSingletons$DataScreenKt.lambda-2.<anonymous> (DataScreen.kt:199)");
            }

            n1_2.b(j_2.b(f_2.j, DrawableRes.icon, $composer, 8), i_2.b(StringRes.iconDescription, $composer, 0), null, ThemeValues.surfaceColor(), $composer, 0, 4);
            if (n_2.K()) {
                n_2.U();
            }
        } else {
            // Taken instead of the body, so no lookup and no n1_2.b call happens on this
            // invocation.
            $composer.J();
        }
    }

    DataScreenLambda2() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((l_2) composer, ((Number) changed).intValue());
        return x_2.a;
    }

    static {
        DataScreenLambda2 instance = new DataScreenLambda2();
        INSTANCE = instance;
    }
}
