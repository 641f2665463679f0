/*
 * Calls n1_2.b with s2_2.a(g0.a_2.c_2.a) and a null second argument, exactly as IconOnlyContent
 * does. It is registered as lambda_8 under key -1511477784, and that key must match the one passed
 * to n_2.V below.
 */
package ceilings;

import app.functions.p_2;

import collections.r_2;

import f0.n1_2;

import j0.s2_2;

import l0.l_2;
import l0.n_2;

import ul.x_2;

final class TrailingIconContent extends r_2 implements p_2 {
    public static final TrailingIconContent INSTANCE = new TrailingIconContent();

    TrailingIconContent() {
        super(2);
    }

    public final void content(l_2 composer, int changed) {
        // changed = 2 masks to 2 with 11, so composer.j() is consulted; any value whose masked
        // result differs skips straight to the n1_2.b call.
        if ((changed & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(-1511477784, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.ceilings.ComposableSingletons$CeilingsScreenKt.lambda-8.<anonymous> (CeilingsScreen.kt:1112)");
        }
        n1_2.b(
                s2_2.a(g0.a_2.c_2.a),
                null,
                null,
                0L,
                composer,
                48,
                12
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
