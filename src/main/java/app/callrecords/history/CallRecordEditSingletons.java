/*
 * Holds eight content lambdas as static fields, each built once at class load by passing a
 * CallRecordEditLambdaN instance to c_2.c with false and the key that lambda also gives n_2.V. The
 * getters on the shared instance return those fields. CallRecordEditLambda3 and
 * CallRecordEditLambda6 read lambda2 and lambda5 through them to nest that content.
 */
package app.callrecords.history;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import l0.l_2;

import s0.c_2;

import u.i0_2;

public final class CallRecordEditSingletons {

    public static final CallRecordEditSingletons instance = new CallRecordEditSingletons();

    /**
     * Each key matches the one its lambda passes to n_2.V, for example 704937425 for
     * CallRecordEditLambda1. The result of c_2.c is cast through the raw Function2 type to the
     * generic one.
     */
    public static Function2<l_2, Integer, Unit> lambda1 =
            (Function2<l_2, Integer, Unit>)
                    (Function2) c_2.c(
                        704937425,
                        false,
                        CallRecordEditLambda1.instance);

    /**
     * CallRecordEditLambda3 reads this field through getLambda2() as the fifth argument of its
     * m1_2.a call.
     */
    public static Function2<l_2, Integer, Unit> lambda2 =
            (Function2<l_2, Integer, Unit>)
                    (Function2) c_2.c(
                        260884466,
                        false,
                        CallRecordEditLambda2.instance);

    public static Function2<l_2, Integer, Unit> lambda3 =
            (Function2<l_2, Integer, Unit>)
                    (Function2) c_2.c(
                        -636023978,
                        false,
                        CallRecordEditLambda3.instance);

    public static Function2<l_2, Integer, Unit> lambda4 =
            (Function2<l_2, Integer, Unit>)
                    (Function2) c_2.c(
                        -33979083,
                        false,
                        CallRecordEditLambda4.instance);

    /**
     * CallRecordEditLambda6 reads this field through getLambda5() as the content of its m1_2.a
     * call.
     */
    public static Function2<l_2, Integer, Unit> lambda5 =
            (Function2<l_2, Integer, Unit>)
                    (Function2) c_2.c(
                        83511593,
                        false,
                        CallRecordEditLambda5.instance);

    public static Function2<l_2, Integer, Unit> lambda6 =
            (Function2<l_2, Integer, Unit>)
                    (Function2) c_2.c(
                        1442923405,
                        false,
                        CallRecordEditLambda6.instance);

    public static Function2<l_2, Integer, Unit> lambda7 =
            (Function2<l_2, Integer, Unit>)
                    (Function2) c_2.c(
                        187482540,
                        false,
                        CallRecordEditLambda7.instance);

    /**
     * This field is typed Function3, unlike the other seven, because CallRecordEditLambda8's
     * content takes an i0_2 receiver ahead of the composer and the change mask.
     */
    public static Function3<i0_2, l_2, Integer, Unit> lambda8 =
            (Function3<i0_2, l_2, Integer, Unit>)
                    (Function3) c_2.c(
                        -1391890393,
                        false,
                        CallRecordEditLambda8.instance);

    /**
     * The getters return whatever the public, non-final static fields hold at call time, so an
     * assignment to a field anywhere changes what every getter caller receives.
     */
    public final Function2<l_2, Integer, Unit> getLambda1() {
        return lambda1;
    }

    public final Function2<l_2, Integer, Unit> getLambda2() {
        return lambda2;
    }

    public final Function2<l_2, Integer, Unit> getLambda3() {
        return lambda3;
    }

    public final Function2<l_2, Integer, Unit> getLambda4() {
        return lambda4;
    }

    public final Function2<l_2, Integer, Unit> getLambda5() {
        return lambda5;
    }

    public final Function2<l_2, Integer, Unit> getLambda6() {
        return lambda6;
    }

    public final Function2<l_2, Integer, Unit> getLambda7() {
        return lambda7;
    }

    public final Function3<i0_2, l_2, Integer, Unit> getLambda8() {
        return lambda8;
    }
}
