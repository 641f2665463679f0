/*
 * A composable body that emits nothing: the non-skipping branch only opens and closes a trace
 * event. Wrapped as lambda30, it is one of the three menu entries that Lambda33 passes to
 * objectEditScreen.
 */
package app.ceilings.objects;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class Lambda30 extends Lambda implements Function2 {
    public static final Lambda30 INSTANCE = new Lambda30();

    Lambda30() {
        super(2);
    }

    public final void render(Composer $composer, int $changed) {
        // For example, 2 & 11 = 2 with getSkipping() true skips, and any other masked value runs
        // the trace-only branch.
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1904244546, $changed, -1, 
                    "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.objects.ComposableSingletons$ObjectEditScreenKt.lambda-30.<anonymous> (ObjectEditScreen.kt:1211)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        render(
            (Composer) composer,
            ((Number) changed).intValue()
        );
        return Unit.INSTANCE;
    }
}
