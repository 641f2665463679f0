/*
 * Singleton two-argument Compose lambda that, unless it may skip, passes "контактам" to
 * SearchScreenKt.showEmptyView with flags 6 and 0. SearchScreenSingletons.searchLambda15 wraps it
 * under key -371332887; the same label is also used by SearchScreenLambda4 under another key.
 */
package search;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class SearchScreenLambda15 extends Lambda implements Function2 {
    public static final SearchScreenLambda15 instance = new SearchScreenLambda15();

    SearchScreenLambda15() {
        super(2);
    }

    public final void Content(Composer composer, int changed) {
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-371332887, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.search.ComposableSingletons$SearchScreenKt.lambda-15.<anonymous> (SearchScreen.kt:182)");
            }
            SearchScreenKt.showEmptyView("контактам", composer, 6, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The casts throw if the composer is not a Composer or the flags are not a Number. The
        // result is always Unit.INSTANCE.
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
