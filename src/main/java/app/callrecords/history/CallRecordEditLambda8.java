/*
 * Three-argument content that renders the text resolved from StringRes.editButtonText. Its first
 * argument is an i0_2 receiver, checked for null before anything else. CallRecordEditSingletons
 * exposes it as lambda8, the only Function3 in that class.
 */
package app.callrecords.history;

import app.res.ids.StringRes;

import f0.v3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l0.l_2;
import l0.n_2;

import u.i0_2;

import u1.i_2;

final class CallRecordEditLambda8 extends Lambda implements Function3 {

    public static final CallRecordEditLambda8 instance = new CallRecordEditLambda8();

    public final void content(i0_2 $this$Button, l_2 $composer, int $changed) {
        // Throws through Kotlin's intrinsics when the receiver is null, even on a pass that would
        // otherwise be skipped.
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // 0x51 keeps bits 0, 4 and 6, and the test passes only with bit 4 set and the other two
        // clear. For example, $changed = 16 or 48 takes the J() branch when $composer.j() is true,
        // while 17 or 80 renders.
        if (($changed & 0x51) == 16 && $composer.j()) {
            $composer.J();
        } else {
            if (n_2.K()) {
                n_2.V(-1391890393, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.history.ComposableSingletons$CallRecordEditScreenKt.lambda-8.<anonymous> (CallRecordEditScreen.kt:218)");
            }
            v3_2.b(
                    i_2.b(StringRes.editButtonText, $composer, 0),
                    null, 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0,
                    null, null, $composer, 0, 0, 131070);
            if (n_2.K()) {
                n_2.U();
            }
        }
    }

    CallRecordEditLambda8() {
        super(3);
    }

    public Object invoke(Object o, Object o2, Object o3) {
        this.content((i0_2) o, (l_2) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
