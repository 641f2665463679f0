/*
 * Draws an icon via n1_2.b, built from j_2.a over g0.a_2.a.a(), with no description text. It is
 * stored as MainComposeLambdas.icon.
 */
package app.compose.main;

import f0.n1_2;

import app.functions.Function2;

import h0.j_2;

import collections.Lambda;

import l0.Composer;
import l0.n_2;

import ul.Unit;

final class IconLambda extends Lambda implements Function2 {
    public static final IconLambda INSTANCE = new IconLambda();

    IconLambda() {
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
            n_2.V(-1112693845, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.ComposableSingletons$MainComposeActivityKt.lambda-7.<anonymous> (MainComposeActivity.kt:1490)");
        }
        // Unlike LocalizedIconLambda, the second argument is null here; both pass 48 and 12 as the
        // final ints.
        n1_2.b(j_2.a(g0.a_2.a.a()), null, null, 0L, composer, 48, 12);
        if (n_2.K()) {
            n_2.U();
        }
    }
}
