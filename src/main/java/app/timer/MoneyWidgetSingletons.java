package app.timer;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Composable lambda singletons of the money widget.
 */
public final class MoneyWidgetSingletons {

    /**
     * The single instance through which the getters expose the static lambda fields.
     */
    public static final MoneyWidgetSingletons INSTANCE = new MoneyWidgetSingletons();

    /**
     * Icon with an empty content description.
     */
    public static Function2<Composer, Integer, Unit> Lambda1 = (Function2) s0.c_2.c(
            -1391562414, false,
            MoneyLambda1.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda1() {
        return Lambda1;
    }

    /**
     * Icon with an empty content description.
     */
    public static Function2<Composer, Integer, Unit> Lambda2 = (Function2) s0.c_2.c(-1429310661, false,
    MoneyLambda2.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda2() {
        return Lambda2;
    }

    /**
     * Sample money widget.
     */
    public static Function2<Composer, Integer, Unit> Lambda3 = (Function2) s0.c_2.c(-502744746, false,
    MoneyLambda3.INSTANCE);

    /**
     * MoneyLambda4 reads this through INSTANCE, so Lambda3 must be initialised before Lambda4
     * runs; field order provides that.
     */
    public final Function2<Composer, Integer, Unit> getLambda3() {
        return Lambda3;
    }

    /**
     * Surface wrapping the sample money widget.
     */
    public static Function2<Composer, Integer, Unit> Lambda4 = (Function2) s0.c_2.c(-811312102, false,
    MoneyLambda4.INSTANCE);
}
