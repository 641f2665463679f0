/*
 * Zero-argument function object that runs the empty action() and returns Unit.
 * CallRecordEditLambda6 passes this shared instance as the first argument of m1_2.a.
 */
package app.callrecords.history;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CallRecordEditLambda6Action extends Lambda implements Function0 {

    public static final CallRecordEditLambda6Action instance = new CallRecordEditLambda6Action();

    @Override
    public Object invoke() {
        this.action();
        return Unit.INSTANCE;
    }

    CallRecordEditLambda6Action() {
        super(0);
    }

    public final void action() {
        // Nothing
    }
}
