package app.callrecords.history;

import app.compose.main.MainComposeActivityKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l0.l_2;
import l0.n_2;

import u.i0_2;

final class CallRecordsLambda1 extends Lambda implements Function3 {

    public static final CallRecordsLambda1 instance = new CallRecordsLambda1();

    /**
     * The receiver is only null-checked. Skipping requires ($changed & 0x51) == 16 and
     * $composer.j() true.
     */
    public final void content(i0_2 $this$CallRecordsWithPagesScreen, l_2 $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$CallRecordsWithPagesScreen, "$this$CallRecordsWithPagesScreen");
        if (($changed & 0x51) == 16 && $composer.j()) {
            $composer.J();
        } else {
            if (n_2.K()) {
                n_2.V(81064535, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.history.ComposableSingletons$CallRecordsScreenKt.lambda-1.<anonymous> (CallRecordsScreen.kt:276)");
            }
            // Passes 0 rather than forwarding $changed.
            MainComposeActivityKt.popupMenuButton($composer, 0);
            if (n_2.K()) {
                n_2.U();
            }
        }
    }

    CallRecordsLambda1() {
        super(3);
    }

    public Object invoke(Object o, Object o2, Object o3) {
        this.content((i0_2) o, (l_2) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
