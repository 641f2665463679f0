package app.callrecords.history;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import l0.l_2;

import s0.c_2;

import u.i0_2;

/**
 * Same pattern as CallRecordEditSingletons. Each c_2.c key equals the one the wrapped lambda
 * passes to n_2.V.
 */
public final class CallRecordsSingletons {

    public static final CallRecordsSingletons instance = new CallRecordsSingletons();

    /**
     * lambda1 and lambda2 take an extra first argument of type i0_2, hence Function3.
     */
    public static Function3<i0_2, l_2, Integer,
            Unit> lambda1 = (Function3)
            c_2.c(
                    81064535,
                    false,
                    CallRecordsLambda1.instance);

    public static Function3<i0_2, l_2, Integer,
            Unit> lambda2 = (Function3)
            c_2.c(
                    -1767614174,
                    false,
                    CallRecordsLambda2.instance);

    public static Function2<l_2, Integer,
            Unit> lambda3 = (Function2)
            c_2.c(
                    -2113466654,
                    false,
                    CallRecordsLambda3.instance);

    public static Function2<l_2, Integer,
            Unit> lambda4 = (Function2)
            c_2.c(
                    -617344363,
                    false,
                    CallRecordsLambda4.instance);

    /**
     * The fields are public and non-final, so these getters return whatever was last assigned.
     */
    public final Function3<i0_2, l_2, Integer,
            Unit> getLambda1() {
        return lambda1;
    }

    public final Function3<i0_2, l_2, Integer,
            Unit> getLambda2() {
        return lambda2;
    }

    public final Function2<l_2, Integer,
            Unit> getLambda3() {
        return lambda3;
    }

    public final Function2<l_2, Integer,
            Unit> getLambda4() {
        return lambda4;
    }
}
