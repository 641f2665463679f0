package app.callrecords.history;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l0.l_2;
import l0.n_2;

import u.i0_2;

final class CallRecordsLambda2 extends Lambda implements Function3 {

    public static final CallRecordsLambda2 instance = new CallRecordsLambda2();

    /**
     * Between the trace start and end nothing is called. Only the receiver null check and skip
     * test run.
     */
    public final void content(i0_2 $this$null, l_2 $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
        if (($changed & 0x51) == 16 && $composer.j()) {
            $composer.J();
        } else {
            if (n_2.K()) {
                // The key matches lambda2 in CallRecordsSingletons.
                n_2.V(-1767614174, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.history.ComposableSingletons$CallRecordsScreenKt.lambda-2.<anonymous> (CallRecordsScreen.kt:297)");
            }
            if (n_2.K()) {
                n_2.U();
            }
        }
    }

    CallRecordsLambda2() {
        super(3);
    }

    public Object invoke(Object o, Object o2, Object o3) {
        this.content((i0_2) o, (l_2) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
