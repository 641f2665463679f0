/*
 * Same shape as Lambda1 with its own key number and trace text, but the n1_2.b call draws from
 * o0_2 and computes its fourth argument from the composer on every render instead of passing a
 * fixed l1_2.b.d() value.
 */
package app.compose.main;

import c1.l1_2;

import f0.l0_2;
import f0.n1_2;

import app.functions.p_2;

import collections.r_2;

import i0.o0_2;

import l0.l_2;
import l0.n_2;

import ul.x_2;

final class Lambda2 extends r_2 implements p_2 {
    public static final Lambda2 instance = new Lambda2();

    @Override
    public Object invoke(Object p1, Object p2) {
        renderContent((l_2) p1, ((Number) p2).intValue());
        return x_2.a;
    }

    public final void renderContent(l_2 composer, int changed) {
        // For changed 2 or 6 the composer.j() result decides; for 0 or 1 the masked value is not
        // 2, so the else branch always runs.
        if ((changed & 0xb) == 2 && composer.j()) {
            composer.J();
        } else {
            if (n_2.K()) {
                n_2.V(-1144165754, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.ComposableSingletons$MainScreenKt.lambda-2.<anonymous> (MainScreen.kt:613)");
            }

            // The value read through composer.H(l0_2.a()).B() is fetched on each call, so the
            // fourth argument follows whatever the composer supplies at that moment; 0.7F, three
            // zeros, 14 and null go to l1_2.r unchanged.
            n1_2.b(o0_2.a(g0.a_2.b_2.a), "", null, l1_2.r(composer.H(l0_2.a()).B(), 0.7F, 0.0F, 0.0F, 0.0F, 14, null), composer, 48, 4);

            if (n_2.K()) {
                n_2.U();
            }
        }
    }

    Lambda2() {
        super(2);
    }
}
