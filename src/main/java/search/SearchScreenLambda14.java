/*
 * Singleton two-argument Compose lambda that, unless it may skip, passes "заказам" to
 * SearchScreenKt.showEmptyView with flags 6 and 0. SearchScreenSingletons.searchLambda14 wraps it
 * under key -818888148, the key also passed to traceEventStart here.
 */
package search;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class SearchScreenLambda14 extends Lambda implements Function2 {
    public static final SearchScreenLambda14 instance = new SearchScreenLambda14();

    SearchScreenLambda14() {
        super(2);
    }

    public final void Content(Composer composer, int changed) {
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing is optional: each of the two calls is guarded by its own isTraceInProgress
            // check, and the skip branch above records no trace at all.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-818888148, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.search.ComposableSingletons$SearchScreenKt.lambda-14.<anonymous> (SearchScreen.kt:154)");
            }
            SearchScreenKt.showEmptyView("заказам", composer, 6, 0);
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
