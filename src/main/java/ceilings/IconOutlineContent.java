/*
 * Resolves the SIDE_BC_LABEL string resource through i_2.b with the current composer and hands it
 * as the first argument to v3_2.b, with all other options null, zero or false. It is registered as
 * lambda_3 under key -1823922710 and mirrors IconContent apart from the resource and key.
 */
package ceilings;

import app.functions.p_2;

import collections.r_2;

import app.res.ids.StringRes;

import f0.v3_2;

import l0.l_2;
import l0.n_2;

import u1.i_2;

import ul.x_2;

final class IconOutlineContent extends r_2 implements p_2 {
    public static final IconOutlineContent INSTANCE = new IconOutlineContent();

    IconOutlineContent() {
        super(2);
    }

    public final void content(l_2 composer, int changed) {
        // changed = 2 masks to 2 with 11, so composer.j() is checked; changed = 1 masks to 1, so
        // the label call proceeds without that check.
        if ((changed & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(-1823922710, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.ceilings.ComposableSingletons$CeilingsScreenKt.lambda-3.<anonymous> (CeilingsScreen.kt:605)");
        }
        v3_2.b(
                i_2.b(StringRes.SIDE_BC_LABEL, composer, 0),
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
        // The cast of composer to l_2 happens here, so a wrong first argument throws before any
        // resource lookup.
        content((l_2) composer, ((Number) changed).intValue());
        return x_2.a;
    }
}
