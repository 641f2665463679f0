package app.ui.components;

import app.functions.q_2;

import collections.r_2;

import l0.l_2;
import l0.n_2;

import u.i0_2;

import ul.x_2;

final class Lambda7 extends r_2 implements q_2 {
    public static final Lambda7 instance = new Lambda7();

    Lambda7() {
        super(3);
    }

    /**
     * The early return needs (i & 81) == 16, e.g. i=16.
     */
    public final void content(i0_2 scope, l_2 composer, int i) {
        if ((i & 81) == 16 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(1592551315, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-7.<anonymous> (Components.kt:686)");
        }
        // The body is empty; the scope is ignored.
        if (n_2.K()) {
            n_2.U();
        }
    }

    @Override
    public Object x0(Object obj, Object obj2, Object obj3) {
        content((i0_2) obj, (l_2) obj2, ((Number) obj3).intValue());
        return x_2.a;
    }
}
