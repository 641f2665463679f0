package app.ui.components;

import f0.n1_2;

import app.functions.p_2;

import collections.r_2;

import i0.o0_2;

import l0.l_2;
import l0.n_2;

import ul.x_2;

final class Lambda8 extends r_2 implements p_2 {
    public static final Lambda8 instance = new Lambda8();

    /**
     * The same check as the other p_2 lambdas: i=2 leaves 2 after masking with 11, so the early
     * return runs if composer.j() also holds.
     */
    public final void content(l_2 composer, int i) {
        if ((i & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(1733913413, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-8.<anonymous> (Components.kt:732)");
        }
        // This icon gets no description and passes 0L for the tint, with flags 48 and 12.
        n1_2.b(o0_2.a(g0.a_2.b_2.a), null, null, 0L, composer, 48, 12);
        if (n_2.K()) {
            n_2.U();
        }
    }

    Lambda8() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((l_2) obj, ((Number) obj2).intValue());
        return x_2.a;
    }
}
