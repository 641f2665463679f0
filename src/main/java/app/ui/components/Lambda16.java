package app.ui.components;

import app.ui.theme.ThemeColors;

import f0.n1_2;

import app.functions.p_2;

import h0.j_2;

import collections.r_2;

import l0.l_2;
import l0.n_2;

import ul.x_2;

final class Lambda16 extends r_2 implements p_2 {
    public static final Lambda16 instance = new Lambda16();

    /**
     * Masking with 11 leaves 2 only when bit 1 is set and bits 0 and 3 are clear.
     */
    public final void content(l_2 composer, int i) {
        if ((i & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(-953278676, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-16.<anonymous> (Components.kt:1168)");
        }
        // This is identical to Lambda14's icon; only the key 966240884 versus -953278676 differs.
        n1_2.b(j_2.a(g0.a_2.a.a()), null, null, ThemeColors.iconColor(composer, 0), composer, 48, 4);
        if (n_2.K()) {
            n_2.U();
        }
    }

    Lambda16() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((l_2) obj, ((Number) obj2).intValue());
        return x_2.a;
    }
}
