package search;

import f0.n1_2;

import app.functions.Function2;

import i0.o0_2;

import collections.Lambda;

import l0.Composer;
import l0.n_2;

import ul.Unit;

final class SearchScreenLambda2 extends Lambda implements Function2 {
    public static final SearchScreenLambda2 instance = new SearchScreenLambda2();

    SearchScreenLambda2() {
        super(2);
    }

    /**
     * Same structure as SearchScreenLambda1, except the argument to n1_2.b comes from o0_2.a.
     */
    public final void Content(Composer composer, int changed) {
        // With mask 0xb, changed=2 skips to composer.J(); any other masked value renders.
        if ((changed & 0xb) == 2 && composer.j()) {
            composer.J();
        } else {
            if (n_2.K()) {
                n_2.V(-585379501, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.search.ComposableSingletons$SearchScreenKt.lambda-2.<anonymous> (SearchScreen.kt:81)");
            }
            // The arguments 48 and 12 match SearchScreenLambda1.
            n1_2.b(o0_2.a(g0.a_2.b_2.a), null, null, 0L, composer, 48, 12);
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
