package app.ui.components;

import c1.l1_2;

import app.res.ids.StringRes;

import f0.v3_2;

import app.functions.p_2;

import collections.r_2;

import l0.l_2;
import l0.n_2;

import u1.i_2;

import ul.x_2;

final class Lambda11 extends r_2 implements p_2 {
    public static final Lambda11 instance = new Lambda11();

    /**
     * The early return needs (i & 11) == 2; i=6 gives 6&11=2, so it qualifies as well.
     */
    public final void content(l_2 composer, int i) {
        if ((i & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(-497707258, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-11.<anonymous> (Components.kt:922)");
        }
        // The colour from l1_2.b.d() is passed through l1_2.r with 0.8f and mask 14, so only that
        // first float argument is supplied. The text comes from StringRes.secondaryText.
        v3_2.b(i_2.b(StringRes.secondaryText, composer, 0), null, l1_2.r(l1_2.b.d(), 0.8f, 0.0f, 0.0f, 0.0f, 14, null), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
        if (n_2.K()) {
            n_2.U();
        }
    }

    Lambda11() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((l_2) obj, ((Number) obj2).intValue());
        return x_2.a;
    }
}
