/*
 * A composable body that adds no UI: apart from the trace start and end calls, its running branch
 * is empty. Wrapped as lambda31, it is the second menu entry in Lambda33's list.
 */
package app.ceilings.objects;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class Lambda31 extends Lambda implements Function2 {
    public static final Lambda31 INSTANCE = new Lambda31();

    Lambda31() {
        super(2);
    }

    public final void render(Composer $composer, int $changed) {
        // For example, $changed = 0 gives 0 & 11 = 0, so the trace-only branch runs, while 2 & 11
        // = 2 with skipping on jumps to the group end.
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(155677951, $changed, -1, 
                    "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.objects.ComposableSingletons$ObjectEditScreenKt.lambda-31.<anonymous> (ObjectEditScreen.kt:1211)");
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
