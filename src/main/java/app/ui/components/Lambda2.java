package app.ui.components;

import app.res.ids.StringRes;
import app.ui.theme.AppTheme;

import f0.n1_2;

import g1.f_2;

import app.functions.p_2;

import collections.r_2;

import j0.o1_2;

import l0.l_2;
import l0.n_2;

import u1.i_2;

import ul.x_2;

final class Lambda2 extends r_2 implements p_2 {
    public static final Lambda2 instance = new Lambda2();

    /**
     * The early return needs (i & 11) == 2; i=2 qualifies and i=1 does not.
     */
    public final void content(l_2 composer, int i) {
        if ((i & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(-1829216962, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-2.<anonymous> (Components.kt:233)");
        }
        f_2 icon = o1_2.a(g0.a_2.c_2.a);
        // The tint is read with the composer before the icon call, so theme lookups occur in this
        // order during composition.
        long tint = AppTheme.instance.iconTint(composer, AppTheme.stability);
        // The description comes from a string resource, and the flag value is 0 where Lambda1
        // passes 48.
        n1_2.b(icon, i_2.b(StringRes.iconDescription, composer, 0), null, tint, composer, 0, 4);
        if (n_2.K()) {
            n_2.U();
        }
    }

    Lambda2() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((l_2) obj, ((Number) obj2).intValue());
        return x_2.a;
    }
}
