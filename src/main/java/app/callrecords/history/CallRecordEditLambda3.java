/*
 * Calls m1_2.a with the empty CallRecordEditLambda3Action first and lambda2 from
 * CallRecordEditSingletons fifth, so CallRecordEditLambda2's content runs nested inside this call.
 * It is itself exposed as lambda3 under key -636023978.
 */
package app.callrecords.history;

import f0.m1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import l0.l_2;
import l0.n_2;

final class CallRecordEditLambda3 extends Lambda implements Function2 {

    public static final CallRecordEditLambda3 instance = new CallRecordEditLambda3();

    public final void content(l_2 $composer, int $changed) {
        if (($changed & 0xb) == 2 && $composer.j()) {
            $composer.J();
        } else {
            if (n_2.K()) {
                n_2.V(-636023978, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.history.ComposableSingletons$CallRecordEditScreenKt.lambda-3.<anonymous> (CallRecordEditScreen.kt:147)");
            }
            // Invoking the first argument has no effect, because
            // CallRecordEditLambda3Action.action() has an empty body. The content comes from the
            // shared static field, not a new instance.
            m1_2.a(
                    CallRecordEditLambda3Action.instance, null,
                    false, null,
                    CallRecordEditSingletons.instance.getLambda2(), $composer, 24582, 14);
            if (n_2.K()) {
                n_2.U();
            }
        }
    }

    CallRecordEditLambda3() {
        super(2);
    }

    public Object invoke(Object o, Object o2) {
        this.content((l_2) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

}
