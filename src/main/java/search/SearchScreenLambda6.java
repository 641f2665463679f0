package search;

import app.functions.Function2;

import collections.Lambda;

import l0.Composer;
import l0.n_2;

import ul.Unit;

/**
 * Empty-view lambda; SearchScreenLambda17 passes the same label.
 */
final class SearchScreenLambda6 extends Lambda implements Function2 {
    public static final SearchScreenLambda6 instance = new SearchScreenLambda6();

    SearchScreenLambda6() {
        super(2);
    }

    public final void Content(Composer composer, int changed) {
        // Masked value 2 plus composer.j() skips to composer.J().
        if ((changed & 0xb) == 2 && composer.j()) {
            composer.J();
        } else {
            if (n_2.K()) {
                n_2.V(1856953705, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.search.ComposableSingletons$SearchScreenKt.lambda-6.<anonymous> (SearchScreen.kt:146)");
            }
            SearchScreenKt.showEmptyView("заметкам", composer, 6, 0);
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
