/*
 * Resolves the SIDE_AB_LABEL string resource through i_2.b with the current composer and passes it
 * as the first argument to v3_2.b. Every other option to that call is left null, zero or false.
 * The class is registered as lambda_1 under key -561757695.
 */
package ceilings;

import app.functions.p_2;

import collections.r_2;

import f0.v3_2;

import app.res.ids.StringRes;

import l0.l_2;
import l0.n_2;

import u1.i_2;

import ul.x_2;

final class IconContent extends r_2 implements p_2 {
    public static final IconContent INSTANCE = new IconContent();

    IconContent() {
        super(2);
    }

    public final void content(l_2 composer, int changed) {
        // The && means composer.j() is consulted only when changed masked with 11 is 2 (for
        // example 2 or 6); then composer.J() runs and nothing else does.
        if ((changed & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(-561757695, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.ceilings.ComposableSingletons$CeilingsScreenKt.lambda-1.<anonymous> (CeilingsScreen.kt:529)");
        }
        // The resource is looked up again on each run of content rather than stored in a field.
        v3_2.b(
                i_2.b(StringRes.SIDE_AB_LABEL, composer, 0),
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131070
        );
        if (n_2.K()) {
            n_2.U();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content((l_2) composer, ((Number) changed).intValue());
        return x_2.a;
    }
}
