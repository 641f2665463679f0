/*
 * Composable body that draws nothing: once past the skip test it only opens and closes a trace
 * span under its own key. ComposableSingletons wraps its single instance as emptyLambda6.
 */
package app.entities;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class EmptyLambda6 extends Lambda implements Function2 {
    public static final EmptyLambda6 instance = new EmptyLambda6();

    /**
     * Arity 2 matches the composer and changed arguments of invoke.
     */
    EmptyLambda6() {
        super(2);
    }

    /**
     * Skipping needs changed & 0xb to equal 2: changed = 2 gives 2 and may skip, while changed = 3
     * gives 3 and runs the body.
     */
    public final void content(Composer composer, int changed) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(834128663, changed, -1,
                        "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$InstancesScreenKt.lambda-6.<anonymous> (InstancesScreen.kt:308)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Casts the raw arguments; a null changed value throws on intValue.
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
