/*
 * Zero-argument function object whose invoke runs the empty action() and returns Unit.
 * CallRecordEditLambda3 passes this shared instance as the first argument of m1_2.a.
 */
package app.callrecords.history;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CallRecordEditLambda3Action extends Lambda implements Function0 {

    public static final CallRecordEditLambda3Action instance = new CallRecordEditLambda3Action();

    @Override
    public Object invoke() {
        action();
        return Unit.INSTANCE;
    }

    CallRecordEditLambda3Action() {
        super(0);
    }

    /**
     * Nothing
     */
    public final void action() {
    }
}
