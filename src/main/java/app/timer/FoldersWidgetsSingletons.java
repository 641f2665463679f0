package app.timer;

import app.functions.Function2;

import l0.Composer;

import ul.Unit;

/**
 * Composable lambda singletons of the folder widgets, each created through
 * {@code s0.ComposableLambdaKt.c(key, tracked, lambda)}.
 */
public final class FoldersWidgetsSingletons {
    /**
     * The single instance through which the singleton lambdas are exposed; the getters below read
     * the static fields, so all callers share one wrapper per lambda.
     */
    public static final FoldersWidgetsSingletons INSTANCE = new FoldersWidgetsSingletons();

    /**
     * Icon with an empty content description.
     */
    public static Function2<Composer, Integer, Unit> Lambda1 = s0.ComposableLambdaKt.c(
            1614545397, false,
            FoldersLambda1.INSTANCE);

    /**
     * Icon with an empty content description.
     */
    public static Function2<Composer, Integer, Unit> Lambda2 = s0.ComposableLambdaKt.c(
            -450569416, false,
            FoldersLambda2.INSTANCE);

    /**
     * Icon with an empty content description.
     */
    public static Function2<Composer, Integer, Unit> Lambda3 = s0.ComposableLambdaKt.c(
            -1974016275, false,
            FoldersLambda3.INSTANCE);

    /**
     * Column with sample folder widgets.
     */
    public static Function2<Composer, Integer, Unit> Lambda4 = s0.ComposableLambdaKt.c(
            835675064, false,
            FoldersLambda4.INSTANCE);

    /**
     * Surface wrapping the sample folder widgets column.
     */
    public static Function2<Composer, Integer, Unit> Lambda5 = s0.ComposableLambdaKt.c(
            -812383108, false,
            FoldersLambda5.INSTANCE);

    /**
     * Returned to callers that pass it on as content; the same static wrapper comes back on every
     * call.
     */
    public final Function2<Composer, Integer, Unit> getLambda2() {
        return Lambda2;
    }

    public final Function2<Composer, Integer, Unit> getLambda3() {
        return Lambda3;
    }

    public final Function2<Composer, Integer, Unit> getLambda4() {
        // FoldersLambda5 reads this through INSTANCE, so Lambda4 must be set before that lambda
        // first runs; field order guarantees it.
        return Lambda4;
    }
}
