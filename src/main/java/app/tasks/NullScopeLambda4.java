/*
 * Holds a composable block with a RowScope receiver that emits no content and only opens and
 * closes a trace section. TasksScreenSingletons registers INSTANCE as lambda4 under key
 * 2015924667, the key traced here. invoke unboxes the change flags and delegates to renderContent.
 */
package app.tasks;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* compiled from: TasksScreen.kt */
final class NullScopeLambda4 extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    public static final NullScopeLambda4 INSTANCE = new NullScopeLambda4();

    NullScopeLambda4() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(RowScope p0, Composer p1, Integer p2) {
        renderContent((RowScope) p0, (Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(RowScope $this$null, Composer $composer, int $changed) {
        // The receiver is checked before the skip test, so a null RowScope throws even when the
        // group would be skipped.
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
        // With a receiver parameter the mask is 81 (0b1010001) and the skip value is 16. For
        // example, $changed = 16 or 18 masks to 16 and may skip, while 17 masks to 17 and runs.
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2015924667, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.tasks.ComposableSingletons$TasksScreenKt.lambda-4.<anonymous> (TasksScreen.kt:504)");
            }
            // Nothing is emitted between start and end, so running this block adds no UI to the
            // row.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
