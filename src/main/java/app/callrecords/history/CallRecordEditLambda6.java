/*
 * Calls m1_2.a with the empty CallRecordEditLambda6Action first and lambda5 from
 * CallRecordEditSingletons fifth. It mirrors CallRecordEditLambda3, differing only in the action
 * class, the nested lambda and its key 1442923405.
 */
package app.callrecords.history;

import f0.m1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import l0.l_2;
import l0.n_2;

final class CallRecordEditLambda6 extends Lambda implements Function2 {

    public static final CallRecordEditLambda6 instance = new CallRecordEditLambda6();

    CallRecordEditLambda6() {
        super(2);
    }

    public final void content(l_2 $composer, int $changed) {
        if (($changed & 0xb) == 2 && $composer.j()) {
            $composer.J();
        } else {
            if (n_2.K()) {
                n_2.V(1442923405, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.history.ComposableSingletons$CallRecordEditScreenKt.lambda-6.<anonymous> (CallRecordEditScreen.kt:179)");
            }
            // The action's body is empty, so invoking it only returns Unit. lambda5 is read
            // through the shared CallRecordEditSingletons instance each time this content runs.
            m1_2.a(
                    CallRecordEditLambda6Action.instance, null, false,
                    null, CallRecordEditSingletons.instance.getLambda5(),
                    $composer, 24582, 14);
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
