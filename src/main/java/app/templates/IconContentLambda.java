/*
 * Emits one v3_2.b call with the value i_2.b gives for id k_2.f9, plus one extra option.
 * TemplateEditComposables exposes it as lambda_1 under key -1227939028.
 */
package app.templates;

import app.functions.Function2;

import collections.Lambda;

import f0.v3_2;

import l0.Composer;
import l0.n_2;

import u1.i_2;

import ul.Unit;

import app.res.ids.g_2;
import app.res.ids.k_2;

final class IconContentLambda extends Lambda implements Function2 {
    public static final IconContentLambda INSTANCE = new IconContentLambda();

    IconContentLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(-1227939028, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.templates.ComposableSingletons$TemplateEditScreenKt.lambda-1.<anonymous> (TemplateEditScreen.kt:43)");
        }
        // The seventh argument comes from c2.n_2.b over c2.r_2.d(g_2.b, ...). The last argument is
        // 131006, where the sibling text lambdas pass 131070.
        v3_2.b(i_2.b(k_2.f9, composer, 0), null, 0L, 0L, null, null, c2.n_2.b(c2.r_2.d(g_2.b, null, 0, 0, 14, null)), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131006);
        if (n_2.K()) {
            n_2.U();
        }
    }
}
