/*
 * Holds the nine composable lambdas of the timer widgets as static fields. Each field wraps one
 * LambdaN singleton through composableLambdaInstance, using the same key that class passes to its
 * trace event. Getters exist only for lambda1, lambda2, lambda4, lambda6 and lambda8. Lambda3,
 * Lambda5, Lambda7 and Lambda9 read the last four of these to fill their Surfaces.
 */
package app.timer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Shared composable lambda instances used by the timer widgets.
public final class TimerWidgetsSingletons {
    /**
     * INSTANCE serves only as a receiver for the getters, since the fields themselves are static.
     */
    public static final TimerWidgetsSingletons INSTANCE = new TimerWidgetsSingletons();

    /**
     * false is passed for the tracked argument. The key -917007018 matches Lambda1's trace key,
     * and each field below pairs its key with its class in the same way.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-917007018, false, Lambda1.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-28660731, false, Lambda2.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(421143489, false, Lambda3.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-392225735, false, Lambda4.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(666803197, false, Lambda5.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda6 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(894256570, false, Lambda6.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda7 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1953285502, false, Lambda7.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda8 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-428881709, false, Lambda8.INSTANCE);

    /**
     * The fields are public, static and not final, so assigning one changes what its getter and
     * the Surface bodies read.
     */
    public static Function2<Composer, Integer, Unit> lambda9 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(630147223, false, Lambda9.INSTANCE);

    /**
     * Each getter returns the static field's current value.
     */
    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    public final Function2<Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }

    public final Function2<Composer, Integer, Unit> getLambda4() {
        return lambda4;
    }

    public final Function2<Composer, Integer, Unit> getLambda6() {
        return lambda6;
    }

    public final Function2<Composer, Integer, Unit> getLambda8() {
        return lambda8;
    }
}
