/*
 * Singleton two-argument Compose lambda that, unless it may skip, passes the Material filled
 * Search icon vector to n1_2.b with two nulls, 0L, the composer and the fixed ints 48 and 12.
 * SearchScreenSingletons wraps it as searchLambda2 under key -585379501, which is also its trace
 * key.
 */
package search;

import f0.n1_2;

import kotlin.jvm.functions.Function2;

import androidx.compose.material.icons.filled.SearchKt;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class SearchScreenLambda2 extends Lambda implements Function2 {
    public static final SearchScreenLambda2 instance = new SearchScreenLambda2();

    SearchScreenLambda2() {
        super(2);
    }

    public final void Content(Composer composer, int changed) {
        // Mask 0xb keeps bits 0, 1 and 3: changed = 2 or 6 may skip, while 3 or 10 always runs the
        // body.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-585379501, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.search.ComposableSingletons$SearchScreenKt.lambda-2.<anonymous> (SearchScreen.kt:81)");
            }
            // The vector comes from the material-icons extension property on Icons.Filled. Using
            // another icon means changing only this first argument.
            n1_2.b(SearchKt.getSearch(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
