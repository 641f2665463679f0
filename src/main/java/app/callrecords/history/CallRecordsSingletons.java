/*
 * Holds four content lambdas as static fields, each created once at class load by
 * ComposableLambdaKt.composableLambdaInstance. Each call gets a fixed key, false as the tracked
 * flag and the matching CallRecordsLambdaN instance. The getters on the shared instance return
 * those fields as they stand.
 */
package app.callrecords.history;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.RowScope;

public final class CallRecordsSingletons {

    public static final CallRecordsSingletons instance = new CallRecordsSingletons();

    /**
     * Each key equals the one its lambda passes to traceEventStart, for example 81064535 for
     * CallRecordsLambda1. lambda1 and lambda2 take a RowScope receiver and so are typed Function3.
     */
    public static Function3<RowScope, Composer, Integer,
            Unit> lambda1 = (Function3)
            ComposableLambdaKt.composableLambdaInstance(
                    81064535,
                    false,
                    CallRecordsLambda1.instance);

    public static Function3<RowScope, Composer, Integer,
            Unit> lambda2 = (Function3)
            ComposableLambdaKt.composableLambdaInstance(
                    -1767614174,
                    false,
                    CallRecordsLambda2.instance);

    /**
     * lambda3 and lambda4 have no receiver, so their types are Function2 over Composer and the
     * change mask.
     */
    public static Function2<Composer, Integer,
            Unit> lambda3 = (Function2)
            ComposableLambdaKt.composableLambdaInstance(
                    -2113466654,
                    false,
                    CallRecordsLambda3.instance);

    public static Function2<Composer, Integer,
            Unit> lambda4 = (Function2)
            ComposableLambdaKt.composableLambdaInstance(
                    -617344363,
                    false,
                    CallRecordsLambda4.instance);

    /**
     * The fields are public and non-final, so a getter returns any value assigned to the field
     * after class load.
     */
    public final Function3<RowScope, Composer, Integer,
            Unit> getLambda1() {
        return lambda1;
    }

    public final Function3<RowScope, Composer, Integer,
            Unit> getLambda2() {
        return lambda2;
    }

    public final Function2<Composer, Integer,
            Unit> getLambda3() {
        return lambda3;
    }

    public final Function2<Composer, Integer,
            Unit> getLambda4() {
        return lambda4;
    }
}
