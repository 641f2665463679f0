/*
 * Singleton two-argument Compose lambda that, unless it may skip, passes the fixed label
 * "контактам" to SearchScreenKt.showEmptyView with flags 6 and 0.
 * SearchScreenSingletons.searchLambda4 wraps it under key -2105370453, the key also sent to
 * tracing.
 */
package search;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class SearchScreenLambda4 extends Lambda implements Function2 {
    public static final SearchScreenLambda4 instance = new SearchScreenLambda4();

    SearchScreenLambda4() {
        super(2);
    }

    public final void Content(Composer composer, int changed) {
        // With mask 0xb, changed = 2 or 6 passes and 3 or 10 fails. Skipping happens only if
        // composer.getSkipping() also returns true.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2105370453, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.search.ComposableSingletons$SearchScreenKt.lambda-4.<anonymous> (SearchScreen.kt:144)");
            }
            SearchScreenKt.showEmptyView("контактам", composer, 6, 0);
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
