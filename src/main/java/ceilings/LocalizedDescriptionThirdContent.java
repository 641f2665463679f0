/*
 * Makes the same n1_2.b call as LocalizedDescriptionContent, passing h0.b_2.a(g0.a_2.a_3.a) and
 * "Localized description". It is registered as lambda_7 under key -309805993, the same number this
 * method passes to n_2.V.
 */
package ceilings;

import app.functions.p_2;

import collections.r_2;

import f0.n1_2;

import l0.l_2;
import l0.n_2;

import ul.x_2;

final class LocalizedDescriptionThirdContent extends r_2 implements p_2 {
    public static final LocalizedDescriptionThirdContent INSTANCE = new LocalizedDescriptionThirdContent();

    LocalizedDescriptionThirdContent() {
        super(2);
    }

    public final void content(l_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(-309805993, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.ceilings.ComposableSingletons$CeilingsScreenKt.lambda-7.<anonymous> (CeilingsScreen.kt:1046)");
        }
        // The two trailing ints 48 and 12 are the same in all four LocalizedDescription classes
        // and in the icon-only classes.
        n1_2.b(
                h0.b_2.a(g0.a_2.a_3.a),
                "Localized description",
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
