/*
 * Builds a color set with j1_2.a.a and passes it to l1_2.b for the card slot, together with a
 * do-nothing click handler and the localized icon lambda.
 */
package app.compose.main;

import f0.j1_2;
import f0.k1_2;
import f0.l1_2;

import app.functions.Function2;

import collections.Lambda;

import l0.Composer;
import l0.n_2;

import l2.h_2;

import ul.Unit;

final class CardLambda extends Lambda implements Function2 {
    public static final CardLambda INSTANCE = new CardLambda();

    CardLambda() {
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
            n_2.V(-621681568, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.ComposableSingletons$MainComposeActivityKt.lambda-16.<anonymous> (MainComposeActivity.kt:1988)");
        }
        // Shift binds tighter than |, so the flags are (j1_2.b << 12) | 54; the two h_2.k results
        // and the trailing 12 are passed as given.
        k1_2 colors = j1_2.a.a(h_2.k(0), h_2.k(6), 0.0f, 0.0f, composer, j1_2.b << 12 | 54, 12);
        // The icon lambda is read through getLocalizedIcon on each run, so a reassignment of
        // MainComposeLambdas.localizedIcon shows up on the next pass.
        l1_2.b(NoOpLambda.INSTANCE, null, null, null, 0L, 0L, colors, MainComposeLambdas.INSTANCE.getLocalizedIcon(), composer, 12582918, 62);
        if (n_2.K()) {
            n_2.U();
        }
    }
}
