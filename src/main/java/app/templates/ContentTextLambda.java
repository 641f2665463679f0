/*
 * Emits one v3_2.b call with the value i_2.b gives for id k_2.e6. TemplateEditComposables wraps it
 * as lambda_5 under the key -273232652 that n_2.V also receives.
 */
package app.templates;

import app.res.ids.k_2;

import f0.v3_2;

import app.functions.Function2;

import collections.Lambda;

import l0.Composer;
import l0.n_2;

import u1.i_2;

import ul.Unit;

final class ContentTextLambda extends Lambda implements Function2 {
    public static final ContentTextLambda INSTANCE = new ContentTextLambda();

    ContentTextLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The casts require a Composer and a Number, and the method always returns Unit.a.
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int i) {
        // The lambda draws nothing only when bits 0, 1 and 3 of i equal exactly 2 and j() is true.
        // Example: i = 2 may skip, while i = 3 always draws.
        if ((i & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(-273232652, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.templates.ComposableSingletons$TemplateEditScreenKt.lambda-5.<anonymous> (TemplateEditScreen.kt:158)");
        }
        v3_2.b(i_2.b(k_2.e6, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (n_2.K()) {
            n_2.U();
        }
    }
}
