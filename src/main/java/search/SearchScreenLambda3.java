/*
 * Singleton three-argument Compose lambda with a RowScope receiver, exposed as
 * SearchScreenSingletons.searchLambda3 under key -1062770678. Apart from the null check and
 * optional tracing, its body emits nothing, so the row it receives stays empty.
 */
package search;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class SearchScreenLambda3 extends Lambda implements Function3 {
    public static final SearchScreenLambda3 instance = new SearchScreenLambda3();

    public final void Content(RowScope topAppBar, Composer composer, int changed) {
        // Throws if the receiver is null, naming it $this$TopAppBar in the message. This check
        // runs even on the skip path.
        Intrinsics.checkNotNullParameter(topAppBar, "$this$TopAppBar");
        // Mask 0x51 keeps bits 0, 4 and 6. changed = 16 or 48 may skip, while 17 or 80 may not.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1062770678, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.search.ComposableSingletons$SearchScreenKt.lambda-3.<anonymous> (SearchScreen.kt:87)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    SearchScreenLambda3() {
        // Arity 3 matches Function3 and the three arguments that invoke casts.
        super(3);
    }

    @Override
    public Object invoke(Object topAppBar, Object composer, Object changed) {
        Content((RowScope) topAppBar, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
