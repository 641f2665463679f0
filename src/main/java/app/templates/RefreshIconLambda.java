/*
 * Calls n1_2.b with the image h0.c_2.a builds from g0.a_2.a_3.a and a fourth argument of 0L.
 * TemplateEditComposables exposes it as lambda_2 under key -1954466742.
 */
package app.templates;

import f0.n1_2;

import app.functions.Function2;

import collections.Lambda;

import l0.Composer;
import l0.n_2;

import ul.Unit;

final class RefreshIconLambda extends Lambda implements Function2 {
    public static final RefreshIconLambda INSTANCE = new RefreshIconLambda();

    RefreshIconLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int i) {
        // The lambda skips when i masked by 11 equals 2 and j() is true. Example: i = 2 may skip,
        // while i = 3 always draws.
        if ((i & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(-1954466742, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.templates.ComposableSingletons$TemplateEditScreenKt.lambda-2.<anonymous> (TemplateEditScreen.kt:56)");
        }
        n1_2.b(h0.c_2.a(g0.a_2.a_3.a), null, null, 0L, composer, 48, 12);
        if (n_2.K()) {
            n_2.U();
        }
    }
}
