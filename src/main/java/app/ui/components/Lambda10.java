package app.ui.components;

import f0.n1_2;

import app.functions.p_2;

import collections.r_2;

import i0.o0_2;

import l0.l_2;
import l0.n_2;

import ul.x_2;

final class Lambda10 extends r_2 implements p_2 {
    public static final Lambda10 instance = new Lambda10();

    /**
     * The early return needs (i & 11) == 2, e.g. i=10 gives 10&11=10, so it does not return.
     */
    public final void content(l_2 composer, int i) {
        if ((i & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(634489487, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-10.<anonymous> (Components.kt:897)");
        }
        // This is the same call as in Lambda8, keyed 634489487 instead of 1733913413.
        n1_2.b(o0_2.a(g0.a_2.b_2.a), null, null, 0L, composer, 48, 12);
        if (n_2.K()) {
            n_2.U();
        }
    }

    Lambda10() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((l_2) obj, ((Number) obj2).intValue());
        return x_2.a;
    }
}
