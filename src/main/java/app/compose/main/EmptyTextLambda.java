/*
 * Shows the search screen's empty view with no text, with 0 and 1 as the trailing ints. It is the
 * only showEmptyView caller here that passes null, and it is exposed through
 * MainComposeLambdas.getNullText.
 */
package app.compose.main;

import app.functions.Function2;

import collections.Lambda;

import l0.Composer;
import l0.n_2;

import search.SearchScreenKt;

import ul.Unit;

final class EmptyTextLambda extends Lambda implements Function2 {
    public static final EmptyTextLambda INSTANCE = new EmptyTextLambda();

    EmptyTextLambda() {
        super(2);
    }

    @Override // app.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // Returns Unit.INSTANCE after content, so every caller gets the same non-null result.
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        if ((i & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(-631829757, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.ComposableSingletons$MainComposeActivityKt.lambda-11.<anonymous> (MainComposeActivity.kt:1808)");
        }
        SearchScreenKt.showEmptyView(null, composer, 0, 1);
        if (n_2.K()) {
            n_2.U();
        }
    }
}
