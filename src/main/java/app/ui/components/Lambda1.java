package app.ui.components;

import app.ui.theme.AppTheme;

import f0.n1_2;

import app.functions.p_2;

import collections.r_2;

import i0.z_2;

import l0.l_2;
import l0.n_2;

import ul.x_2;

final class Lambda1 extends r_2 implements p_2 {
    public static final Lambda1 instance = new Lambda1();

    /**
     * The mask 11 keeps bits 0, 1 and 3 of i. The early return happens only when bit 1 alone is
     * set, e.g. i=2 gives 2&11=2, while i=3 gives 3.
     */
    public final void content(l_2 composer, int i) {
        if ((i & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        // The start and end calls on n_2 share the same K() guard, so they always come in pairs.
        if (n_2.K()) {
            n_2.V(1484481339, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-1.<anonymous> (Components.kt:215)");
        }
        // The trailing 48 and 4 are the flag values this call is made with; changing the arguments
        // may require different values.
        n1_2.b(z_2.a(g0.a_2.b_2.a), "Localized description", null, AppTheme.instance.iconTint(composer, AppTheme.stability), composer, 48, 4);
        if (n_2.K()) {
            n_2.U();
        }
    }

    Lambda1() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((l_2) obj, ((Number) obj2).intValue());
        return x_2.a;
    }
}
