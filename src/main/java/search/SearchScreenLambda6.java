/*
 * Singleton two-argument Compose lambda that, unless it may skip, passes "заметкам" to
 * SearchScreenKt.showEmptyView with flags 6 and 0. SearchScreenSingletons.searchLambda6 wraps it
 * under key 1856953705, which is also its trace key.
 */
package search;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class SearchScreenLambda6 extends Lambda implements Function2 {
    public static final SearchScreenLambda6 instance = new SearchScreenLambda6();

    SearchScreenLambda6() {
        super(2);
    }

    public final void Content(Composer composer, int changed) {
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1856953705, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.search.ComposableSingletons$SearchScreenKt.lambda-6.<anonymous> (SearchScreen.kt:146)");
            }
            SearchScreenKt.showEmptyView("заметкам", composer, 6, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The casts throw on a non-Composer first argument or a null or non-Number second one.
        // Unit.INSTANCE is returned to satisfy Function2.
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
