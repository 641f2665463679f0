/*
 * Composable body that makes one call to n1_2.b, between trace calls, when the skip test does not
 * apply. ComposableSingletons wraps its single instance as navigationIconLambda, and invoke casts
 * the raw arguments into content.
 */
package app.entities;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import f0.n1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class NavigationIconLambda extends Lambda implements Function2 {
    public static final NavigationIconLambda instance = new NavigationIconLambda();

    /**
     * Arity 2 matches the two arguments invoke receives.
     */
    NavigationIconLambda() {
        super(2);
    }

    /**
     * Skipping needs changed & 0xb to equal 2: changed = 2 gives 2 and may skip, while changed = 1
     * gives 1 and runs the call.
     */
    public final void content(Composer composer, int changed) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-31631151, changed, -1,
                        "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$InstancesScreenKt.lambda-2.<anonymous> (InstancesScreen.kt:124)");
            }
            // Passes the result of h0.c_2.a on g0.a_2.a_3.a to n1_2.b with the composer; unlike
            // the icon description lambda, the second argument here is null instead of a text.
            n1_2.b(h0.c_2.a(g0.a_2.a_3.a), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Wrong argument types fail with ClassCastException, and a null changed value throws.
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
