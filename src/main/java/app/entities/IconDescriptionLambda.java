/*
 * Composable body that makes one call to n1_2.b, between trace calls, when the skip test does not
 * apply. ComposableSingletons wraps its single instance as iconDescriptionLambda; invoke unboxes
 * the raw arguments into content.
 */
package app.entities;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import f0.n1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class IconDescriptionLambda extends Lambda implements Function2 {
    public static final IconDescriptionLambda instance = new IconDescriptionLambda();

    /**
     * Arity 2 matches the composer and changed arguments.
     */
    IconDescriptionLambda() {
        super(2);
    }

    /**
     * Skipping needs changed & 0xb to equal 2: changed = 2 gives 2 and may skip, while changed = 3
     * gives 3 and runs the call.
     */
    public final void content(Composer composer, int changed) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(811291043, changed, -1,
                        "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$InstancesScreenKt.lambda-1.<anonymous> (InstancesScreen.kt:84)");
            }
            // Passes the result of h0.b_2.a on g0.a_2.a_3.a and the literal text Localized
            // description to n1_2.b with the composer; every other argument is a fixed literal.
            n1_2.b(h0.b_2.a(g0.a_2.a_3.a), "Localized description", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A null changed value throws on intValue.
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
