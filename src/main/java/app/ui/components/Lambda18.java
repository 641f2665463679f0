package app.ui.components;

import f0.c3_2;

import app.functions.p_2;

import collections.r_2;

import l0.l_2;
import l0.n_2;

import ul.x_2;

final class Lambda18 extends r_2 implements p_2 {
    public static final Lambda18 instance = new Lambda18();

    /**
     * The early return needs (i & 11) == 2; i=2 qualifies.
     */
    public final void content(l_2 composer, int i) {
        if ((i & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(-299133217, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-18.<anonymous> (Components.kt:1391)");
        }
        // The content comes from lambda17 through the getter, so that field must already be
        // initialised.
        c3_2.a(null, null, 0L, 0L, null, 0.0f, ComposableSingletons.instance.getLambda17(), composer, 1572864, 63);
        if (n_2.K()) {
            n_2.U();
        }
    }

    Lambda18() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((l_2) obj, ((Number) obj2).intValue());
        return x_2.a;
    }
}
