/*
 * Empty RowScope content: when not skipped, it only opens and closes a trace section and emits
 * nothing. CallRecordsSingletons exposes it as lambda2 under key -1767614174.
 */
package app.callrecords.history;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.layout.RowScope;

final class CallRecordsLambda2 extends Lambda implements Function3 {

    public static final CallRecordsLambda2 instance = new CallRecordsLambda2();

    public final void content(RowScope $this$null, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
        // Uses the same receiver-content mask as CallRecordsLambda1: bit 4 set with bits 0 and 6
        // clear, together with getSkipping(), goes to skipToGroupEnd.
        if (($changed & 0x51) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1767614174, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.history.ComposableSingletons$CallRecordsScreenKt.lambda-2.<anonymous> (CallRecordsScreen.kt:297)");
            }
            // No composable call sits between the start and the end, so the traced section is
            // empty.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    CallRecordsLambda2() {
        super(3);
    }

    public Object invoke(Object o, Object o2, Object o3) {
        this.content((RowScope) o, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
