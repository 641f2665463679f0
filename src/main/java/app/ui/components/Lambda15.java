package app.ui.components;

import app.functions.p_2;

import collections.r_2;

import l0.l_2;
import l0.n_2;

import ul.x_2;

final class Lambda15 extends r_2 implements p_2 {
    public static final Lambda15 instance = new Lambda15();

    Lambda15() {
        super(2);
    }

    /**
     * This body is empty apart from the paired n_2 calls.
     */
    public final void content(l_2 composer, int i) {
        if ((i & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        // The key 966240884 must match lambda15's registration.
        if (n_2.K()) {
            n_2.V(966240884, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-15.<anonymous> (Components.kt:1136)");
        }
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
