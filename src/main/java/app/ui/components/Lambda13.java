package app.ui.components;

import app.functions.p_2;

import collections.r_2;

import l0.l_2;
import l0.n_2;

import ul.x_2;

final class Lambda13 extends r_2 implements p_2 {
    public static final Lambda13 instance = new Lambda13();

    Lambda13() {
        super(2);
    }

    /**
     * The body emits nothing between the paired n_2 calls, so this lambda renders empty content.
     */
    public final void content(l_2 composer, int i) {
        if ((i & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            // The key 1375418803 must match the field lambda13 in ComposableSingletons.
            n_2.V(1375418803, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-13.<anonymous> (Components.kt:1045)");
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
