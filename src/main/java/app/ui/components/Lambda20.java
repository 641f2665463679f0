package app.ui.components;

import f0.c3_2;

import app.functions.p_2;

import collections.r_2;

import l0.l_2;
import l0.n_2;

import ul.x_2;

final class Lambda20 extends r_2 implements p_2 {
    public static final Lambda20 instance = new Lambda20();

    /**
     * The early return needs (i & 11) == 2; i=2 qualifies.
     */
    public final void content(l_2 composer, int i) {
        if ((i & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(-83697163, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-20.<anonymous> (Components.kt:1405)");
        }
        // The content comes from lambda19 through the getter, which relies on that field being
        // initialised first.
        c3_2.a(null, null, 0L, 0L, null, 0.0f, ComposableSingletons.instance.getLambda19(), composer, 1572864, 63);
        if (n_2.K()) {
            n_2.U();
        }
    }

    Lambda20() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((l_2) obj, ((Number) obj2).intValue());
        return x_2.a;
    }
}
