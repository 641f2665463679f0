/*
 * Draws an icon via n1_2.b from h0.b_2.a(g0.a_2.a_3.a) with the description "Localized
 * description". CardLambda fetches it through getLocalizedIcon to fill its card.
 */
package app.compose.main;

import f0.n1_2;

import app.functions.Function2;

import collections.Lambda;

import l0.Composer;
import l0.n_2;

import ul.Unit;

final class LocalizedIconLambda extends Lambda implements Function2 {
    public static final LocalizedIconLambda INSTANCE = new LocalizedIconLambda();

    LocalizedIconLambda() {
        super(2);
    }

    @Override // app.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        if ((i & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(1447438818, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.ComposableSingletons$MainComposeActivityKt.lambda-15.<anonymous> (MainComposeActivity.kt:1992)");
        }
        // The description is a string literal, not a resource lookup, so it stays in English under
        // every locale.
        n1_2.b(h0.b_2.a(g0.a_2.a_3.a), "Localized description", null, 0L, composer, 48, 12);
        if (n_2.K()) {
            n_2.U();
        }
    }
}
