/*
 * Singleton two-argument Compose lambda that calls n1_2.b with c_2.a(g0.a_2.a_3.a), two nulls, 0L,
 * the composer and the fixed ints 48 and 12, unless it may skip. SearchScreenSingletons wraps it
 * as searchLambda1 under key -1206460228, the same key this lambda reports to tracing.
 */
package search;

import f0.n1_2;

import kotlin.jvm.functions.Function2;

import h0.c_2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class SearchScreenLambda1 extends Lambda implements Function2 {
    public static final SearchScreenLambda1 instance = new SearchScreenLambda1();

    SearchScreenLambda1() {
        super(2);
    }

    public final void Content(Composer composer, int changed) {
        // Mask 0xb keeps bits 0, 1 and 3, so changed = 2 or 6 passes while 3 or 10 fails. Skipping
        // also needs composer.getSkipping() to be true.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1206460228, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.search.ComposableSingletons$SearchScreenKt.lambda-1.<anonymous> (SearchScreen.kt:74)");
            }
            n1_2.b(c_2.a(g0.a_2.a_3.a), null, null, 0L, composer, 48, 12);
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
