package app.ui.components;

import app.ui.theme.ThemeColors;

import f0.n1_2;

import app.functions.p_2;

import h0.j_2;

import collections.r_2;

import l0.l_2;
import l0.n_2;

import ul.x_2;

final class Lambda14 extends r_2 implements p_2 {
    public static final Lambda14 instance = new Lambda14();

    /**
     * The early return needs (i & 11) == 2, e.g. i=2.
     */
    public final void content(l_2 composer, int i) {
        if ((i & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(-72328597, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-14.<anonymous> (Components.kt:1067)");
        }
        // The tint is read from ThemeColors.iconColor during composition. For that reason the flag
        // value is 4 here rather than the 12 used with a 0L tint.
        n1_2.b(j_2.a(g0.a_2.a.a()), null, null, ThemeColors.iconColor(composer, 0), composer, 48, 4);
        if (n_2.K()) {
            n_2.U();
        }
    }

    Lambda14() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((l_2) obj, ((Number) obj2).intValue());
        return x_2.a;
    }
}
