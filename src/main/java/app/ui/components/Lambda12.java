package app.ui.components;

import f0.n1_2;

import app.functions.p_2;

import collections.r_2;

import l0.l_2;
import l0.n_2;

import ul.x_2;

final class Lambda12 extends r_2 implements p_2 {
    public static final Lambda12 instance = new Lambda12();

    /**
     * The same skip check as the other two-argument lambdas: i=2 matches and i=0 does not.
     */
    public final void content(l_2 composer, int i) {
        if ((i & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(1655904621, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-12.<anonymous> (Components.kt:952)");
        }
        // This icon comes from i0.n_2, with no description and 0L for the tint.
        n1_2.b(i0.n_2.a(g0.a_2.b_2.a), null, null, 0L, composer, 48, 12);
        if (n_2.K()) {
            n_2.U();
        }
    }

    Lambda12() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((l_2) obj, ((Number) obj2).intValue());
        return x_2.a;
    }
}
