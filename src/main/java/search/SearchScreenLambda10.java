package search;

import app.functions.Function2;

import collections.Lambda;

import l0.Composer;
import l0.n_2;

import ul.Unit;

/**
 * Empty-view lambda; SearchScreenLambda21 passes the same label.
 */
final class SearchScreenLambda10 extends Lambda implements Function2 {
    public static final SearchScreenLambda10 instance = new SearchScreenLambda10();

    SearchScreenLambda10() {
        super(2);
    }

    public final void Content(Composer composer, int changed) {
        // Masked value 2 plus composer.j() skips to composer.J().
        if ((changed & 0xb) == 2 && composer.j()) {
            composer.J();
        } else {
            if (n_2.K()) {
                n_2.V(1191667429, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.search.ComposableSingletons$SearchScreenKt.lambda-10.<anonymous> (SearchScreen.kt:150)");
            }
            SearchScreenKt.showEmptyView("объектам", composer, 6, 0);
            if (n_2.K()) {
                n_2.U();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }
}
