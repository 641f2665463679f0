package app.ui.components;

import androidx.compose.foundation.layout.j_2;

import c2.b0_2;

import app.res.ids.StringRes;

import f0.v3_2;

import app.functions.q_2;

import collections.r_2;

import java.util.Locale;

import l0.l_2;
import l0.n_2;

import u.i0_2;

import u1.i_2;

import ul.x_2;

import x0.h_2;

final class Lambda4 extends r_2 implements q_2 {
    public static final Lambda4 instance = new Lambda4();

    Lambda4() {
        super(3);
    }

    /**
     * Masking with 81 must give 16 for the early return; i=80 gives 80, so it does not return.
     */
    public final void content(i0_2 TextButton, l_2 composer, int i) {
        if ((i & 81) == 16 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(-65356116, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-4.<anonymous> (Components.kt:321)");
        }
        // This modifier gets a 0 l2 value through j_2.k, with mask 1 and no other arguments.
        h_2 modifier = j_2.k(h_2.b, 0.0f, l2.h_2.k(0), 1, null);
        b0_2 fontWeight = b0_2.b.f();
        // Locale.ROOT makes the upper-casing independent of the device locale, so for example i
        // does not become a dotted capital under Turkish rules.
        String upperCase = i_2.b(StringRes.buttonText, composer, 0).toUpperCase(Locale.ROOT);
        // The fontWeight and the i2.j_2 value are supplied, and the flag values 196656 and 130524
        // reflect those supplied arguments.
        v3_2.b(upperCase, modifier, 0L, 0L, null, fontWeight, null, 0L, null, i2.j_2.g(i2.j_2.b.a()), 0L, 0, false, 0, 0, null, null, composer, 196656, 0, 130524);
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
