/*
 * Passes the title text lambda, fetched through getTitleText, as the first argument to j_2.c, with
 * the other slots left null or zero. It is stored as MainComposeLambdas.tintedIcon.
 */
package app.compose.main;

import f0.j_2;

import app.functions.Function2;

import collections.Lambda;

import l0.Composer;
import l0.n_2;

import ul.Unit;

final class TintedIconLambda extends Lambda implements Function2 {
    public static final TintedIconLambda INSTANCE = new TintedIconLambda();

    TintedIconLambda() {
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
            n_2.V(1147790046, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.ComposableSingletons$MainComposeActivityKt.lambda-14.<anonymous> (MainComposeActivity.kt:1983)");
        }
        // Because titleText is looked up on each run, reassigning MainComposeLambdas.titleText
        // changes what this draws on its next run; 6 and 126 are the trailing ints.
        j_2.c(MainComposeLambdas.INSTANCE.getTitleText(), null, null, null, 0L, 0L, 0.0f, composer, 6, 126);
        if (n_2.K()) {
            n_2.U();
        }
    }
}
