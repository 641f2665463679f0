/*
 * Passes the value t1_2.a builds from g0.a_2.c_2.a to n1_2.b, with the same other arguments as
 * CallRecordEditLambda2. CallRecordEditSingletons exposes it as lambda5, and CallRecordEditLambda6
 * nests it inside its m1_2.a call.
 */
package app.callrecords.history;

import c1.l1_2;

import f0.n1_2;

import j0.t1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import l0.l_2;
import l0.n_2;

final class CallRecordEditLambda5 extends Lambda implements Function2 {

    public static final CallRecordEditLambda5 instance = new CallRecordEditLambda5();

    CallRecordEditLambda5() {
        super(2);
    }

    public final void content(l_2 $composer, int $changed) {
        // 0xb masks bits 0, 1 and 3; only the value 2 together with a true $composer.j() takes the
        // J() branch, so $changed = 6 skips and $changed = 7 does not.
        if (($changed & 0xb) == 2 && $composer.j()) {
            $composer.J();
        } else {
            if (n_2.K()) {
                n_2.V(83511593, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.history.ComposableSingletons$CallRecordEditScreenKt.lambda-5.<anonymous> (CallRecordEditScreen.kt:182)");
            }
            n1_2.b(
                    t1_2.a(g0.a_2.c_2.a),
                    null, null,
                    l1_2.b.d(), $composer, 3120, 4);
            if (n_2.K()) {
                n_2.U();
            }
        }
    }

    public Object invoke(Object o, Object o2) {
        this.content((l_2) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
