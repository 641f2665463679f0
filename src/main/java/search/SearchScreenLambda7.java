/*
 * Singleton two-argument Compose lambda that, unless it may skip, passes "разговорам" to
 * SearchScreenKt.showEmptyView with flags 6 and 0. SearchScreenSingletons.searchLambda7 wraps it
 * under key -456851512, the same key reported to tracing.
 */
package search;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class SearchScreenLambda7 extends Lambda implements Function2 {
    public static final SearchScreenLambda7 instance = new SearchScreenLambda7();

    SearchScreenLambda7() {
        super(2);
    }

    public final void Content(Composer composer, int changed) {
        // Mask 0xb leaves 2 for changed = 2 or 18, which allows a skip, and leaves 3 or 10 for
        // changed = 3 or 10, which forces the body.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-456851512, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.search.ComposableSingletons$SearchScreenKt.lambda-7.<anonymous> (SearchScreen.kt:147)");
            }
            SearchScreenKt.showEmptyView("разговорам", composer, 6, 0);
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
