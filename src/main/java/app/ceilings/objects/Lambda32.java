/*
 * A composable body with nothing between its trace start and end calls, so it contributes no UI.
 * Wrapped as lambda32, it is the last of the three menu entries Lambda33 passes on.
 */
package app.ceilings.objects;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class Lambda32 extends Lambda implements Function2 {
    public static final Lambda32 INSTANCE = new Lambda32();

    Lambda32() {
        super(2);
    }

    public final void render(Composer $composer, int $changed) {
        // For example, 6 & 11 = 2 lets a skipping composer skip, while 1 & 11 = 1 runs the
        // trace-only branch.
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2079366848, $changed, -1, 
                    "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.objects.ComposableSingletons$ObjectEditScreenKt.lambda-32.<anonymous> (ObjectEditScreen.kt:1211)");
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
