package app.ui.components;

import f0.n1_2;

import app.functions.p_2;

import collections.r_2;

import l0.l_2;
import l0.n_2;

import ul.x_2;

final class Lambda9 extends r_2 implements p_2 {
    public static final Lambda9 instance = new Lambda9();

    Lambda9() {
        super(2);
    }

    /**
     * The early return needs exactly bit 1 of the 1, 2 and 8 bits set; i=2 qualifies.
     */
    public final void content(l_2 composer, int i) {
        if ((i & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(-1566234066, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-9.<anonymous> (Components.kt:748)");
        }
        // This uses h0.c_2 with g0.a_2.a_3, unlike the b_2 icons elsewhere, and passes 0L for the
        // tint.
        n1_2.b(h0.c_2.a(g0.a_2.a_3.a), null, null, 0L, composer, 48, 12);
        if (n_2.K()) {
            n_2.U();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((l_2) obj, ((Number) obj2).intValue());
        return x_2.a;
    }
}
