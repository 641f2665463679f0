/*
 * Composable content with a RowScope receiver that only calls
 * MainComposeActivityKt.popupMenuButton. CallRecordsSingletons wraps the shared instance with
 * ComposableLambdaKt.composableLambdaInstance as lambda1, using key 81064535, the same key given
 * to traceEventStart.
 */
package app.callrecords.history;

import app.compose.main.MainComposeActivityKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.layout.RowScope;

final class CallRecordsLambda1 extends Lambda implements Function3 {

    public static final CallRecordsLambda1 instance = new CallRecordsLambda1();

    public final void content(RowScope $this$CallRecordsWithPagesScreen, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$CallRecordsWithPagesScreen, "$this$CallRecordsWithPagesScreen");
        // The skip needs bit 4 of $changed set, bits 0 and 6 clear and the composer reporting it
        // is skipping; skipToGroupEnd then keeps the earlier output. For example, $changed = 16
        // can skip, while 17 always calls popupMenuButton.
        if (($changed & 0x51) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Tracing calls run only while composition tracing is active, and each traceEventStart
            // is paired with the traceEventEnd in the same branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(81064535, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.history.ComposableSingletons$CallRecordsScreenKt.lambda-1.<anonymous> (CallRecordsScreen.kt:276)");
            }
            MainComposeActivityKt.popupMenuButton($composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    CallRecordsLambda1() {
        super(3);
    }

    public Object invoke(Object o, Object o2, Object o3) {
        this.content((RowScope) o, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
