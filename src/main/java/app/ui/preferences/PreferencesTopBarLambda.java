/*
 * Composable top bar actions lambda taking a RowScope receiver. Its render checks the receiver
 * and, when not skipped, only opens and closes a trace, emitting nothing into the row.
 */
package app.ui.preferences;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class PreferencesTopBarLambda extends Lambda implements Function3 {
    public static final PreferencesTopBarLambda INSTANCE = new PreferencesTopBarLambda();
    
    PreferencesTopBarLambda() {
        super(3);
    }
    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        render((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
    public final void render(RowScope $this$TopAppBar, Composer $composer, int $changed) {
        // A null receiver throws before any composer call.
        Intrinsics.checkNotNullParameter($this$TopAppBar, "$this$TopAppBar");
        // The receiver takes extra flag bits, so the mask is 0x51 and the skippable value is 16;
        // $changed = 16 gives 16 & 0x51 = 16, which with a skipping composer falls through to
        // skipToGroupEnd.
        if (($changed & 0x51) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-638489193, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.preferences.ComposableSingletons$PreferencesComposeActivityKt.lambda-3.<anonymous> (PreferencesComposeActivity.kt:163)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
