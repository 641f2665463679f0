/*
 * Composable body with no UI output: after the skip test it only emits a matched trace start and
 * end under its own key. ComposableSingletons wraps its single instance as emptyLambda9.
 */
package app.entities;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class EmptyLambda9 extends Lambda implements Function2 {
    public static final EmptyLambda9 instance = new EmptyLambda9();

    /**
     * Arity 2 matches the two arguments invoke takes.
     */
    EmptyLambda9() {
        super(2);
    }

    /**
     * Skipping needs changed & 0xb to equal 2: changed = 6 gives 2 and may skip, while changed = 1
     * gives 1 and runs the body.
     */
    public final void content(Composer composer, int changed) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(481218356, changed, -1,
                        "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$InstancesScreenKt.lambda-9.<anonymous> (InstancesScreen.kt:308)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Casts the arguments and returns Unit, so a null changed value throws on intValue.
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
