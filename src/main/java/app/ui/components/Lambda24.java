package app.ui.components;

import f0.v3_2;

import app.functions.p_2;

import collections.r_2;

import l0.l_2;
import l0.n_2;

import ul.x_2;

final class Lambda24 extends r_2 implements p_2 {
    public static final Lambda24 instance = new Lambda24();

    Lambda24() {
        super(2);
    }

    /**
     * The early return needs (i & 11) == 2, e.g. i=2.
     */
    public final void content(l_2 composer, int i) {
        if ((i & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(-1873597649, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-24.<anonymous> (Components.kt:1458)");
        }
        // As in Lambda23, only the text is set, with flags 6 and 131070.
        v3_2.b("Список 2", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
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
