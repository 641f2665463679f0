/*
 * Singleton two-argument Compose lambda that, unless it may skip, passes "прайс-листу" to
 * SearchScreenKt.showEmptyView with flags 6 and 0. SearchScreenSingletons.searchLambda22 wraps it
 * under key 44108656; SearchScreenLambda11 uses the same label with its own key.
 */
package search;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class SearchScreenLambda22 extends Lambda implements Function2 {
    public static final SearchScreenLambda22 instance = new SearchScreenLambda22();

    SearchScreenLambda22() {
        super(2);
    }

    public final void Content(Composer composer, int changed) {
        // With mask 0xb, changed = 2 or 6 may skip if getSkipping() is true, while changed = 3 or
        // 10 always runs the body.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(44108656, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.search.ComposableSingletons$SearchScreenKt.lambda-22.<anonymous> (SearchScreen.kt:189)");
            }
            SearchScreenKt.showEmptyView("прайс-листу", composer, 6, 0);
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
