/*
 * Calls n1_2.b with the image t_2.a builds from g0.a_2.b_2.a and a colour from l1_2.b.d().
 * TemplateEditComposables exposes it as lambda_6, and DismissButtonLambda reads it.
 */
package app.templates;

import c1.l1_2;

import f0.n1_2;

import app.functions.Function2;

import collections.Lambda;

import i0.t_2;

import l0.Composer;
import l0.n_2;

import ul.Unit;

final class TrailingIconLambda extends Lambda implements Function2 {
    public static final TrailingIconLambda INSTANCE = new TrailingIconLambda();

    TrailingIconLambda() {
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
            n_2.V(-1805664427, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.templates.ComposableSingletons$TemplateEditScreenKt.lambda-6.<anonymous> (TemplateEditScreen.kt:173)");
        }
        // The flags passed are 3120 and 4, where RefreshIconLambda passes 48 and 12 and leaves its
        // fourth argument at 0L.
        n1_2.b(t_2.a(g0.a_2.b_2.a), null, null, l1_2.b.d(), composer, 3120, 4);
        if (n_2.K()) {
            n_2.U();
        }
    }
}
