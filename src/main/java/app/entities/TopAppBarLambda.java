/*
 * Row content that draws nothing: it checks the row scope for null, applies the skip test, and
 * otherwise only opens and closes a trace span under its own key. ComposableSingletons wraps its
 * single instance as topAppBarLambda, and invoke unboxes the raw arguments into content.
 */
package app.entities;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TopAppBarLambda extends Lambda implements Function3 {
    public static final TopAppBarLambda instance = new TopAppBarLambda();

    public final void content(RowScope $this$TopAppBar, Composer composer, int changed) {
        // Throws if the row scope is null. Skipping needs changed & 0x51 to equal 16: changed = 16
        // gives 16 and may skip, while changed = 1 gives 1 and runs the body.
        Intrinsics.checkNotNullParameter($this$TopAppBar, "$this$TopAppBar");
        // Skip when nothing changed and the composer allows skipping.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // There is no call between the trace start and end, so a running trace sees an
                // empty span.
                ComposerKt.traceEventStart(1984597348, changed, -1,
                        "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$InstancesScreenKt.lambda-3.<anonymous> (InstancesScreen.kt:128)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    TopAppBarLambda() {
        // Arity 3 matches the scope, composer and changed arguments of invoke.
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Casts the raw arguments; a null changed value throws on intValue.
        content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
