/*
 * Builds and caches one composable lambda for each UI fragment when the class initialises, by
 * passing a stateless lambda singleton to composableLambdaInstance. The integer key used for each
 * wrap is the same one the wrapped lambda passes to traceEventStart, so a field and its lambda
 * class can be matched by that number. Every wrap passes false as the tracked flag, since the
 * wrapped singletons are static finals that never change. Callers read the fields through the
 * getters on instance; InstancesPreviewLambda reads the four empty lambdas this way.
 */
package app.entities;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * ComposableSingletons
 *
 */
public final class ComposableSingletons {

    /**
     * Gives callers an object to call the getters on; the lambdas live in static fields, so every
     * getter hands back shared state.
     */
    public static final ComposableSingletons instance = new ComposableSingletons();

    // Each lambda is created once and cached under its fixed composition key.
    public static Function2<Composer, Integer, Unit> iconDescriptionLambda =
            (Function2<Composer, Integer, Unit>)
                    (Function2) ComposableLambdaKt.composableLambdaInstance(811291043, false,
                            IconDescriptionLambda.instance);


    /**
     * The cast to raw Function2 is checked at run time, while the generic cast on top is
     * unchecked, so a wrong type argument would only surface when the lambda is invoked.
     */
    public static Function2<Composer, Integer, Unit> navigationIconLambda =
            (Function2<Composer, Integer, Unit>)
                    (Function2) ComposableLambdaKt.composableLambdaInstance(-31631151, false,
                            NavigationIconLambda.instance);


    /**
     * Function3 fields take a RowScope as their first argument, matching the row content lambdas
     * they wrap; Function2 fields take only the composer and the changed flags.
     */
    public static Function3<RowScope, Composer, Integer, Unit> topAppBarLambda =
            (Function3<RowScope, Composer, Integer, Unit>)
                    (Function3) ComposableLambdaKt.composableLambdaInstance(1984597348, false, TopAppBarLambda.instance);


    /**
     * These fields are public and non-final, so reassigning one changes what every later getter
     * call returns.
     */
    public static Function3<RowScope, Composer, Integer, Unit> buttonLambda =
            (Function3<RowScope, Composer, Integer, Unit>)
                    (Function3) ComposableLambdaKt.composableLambdaInstance(1619660507, false, ButtonLambda.instance);


    public static Function3<RowScope, Composer, Integer, Unit> textButtonLambda =
            (Function3<RowScope, Composer, Integer, Unit>)
                    (Function3) ComposableLambdaKt.composableLambdaInstance(-901285778, false, TextButtonLambda.instance);


    /**
     * The four empty lambdas draw nothing themselves; InstancesPreviewLambda reads them in the
     * order 6, 7, 8, 9 and passes them on as one list.
     */
    public static Function2<Composer, Integer, Unit> emptyLambda6 =
            (Function2<Composer, Integer, Unit>)
                    (Function2) ComposableLambdaKt.composableLambdaInstance(834128663, false, EmptyLambda6.instance);

    public static Function2<Composer, Integer, Unit> emptyLambda7 =
            (Function2<Composer, Integer, Unit>)
                    (Function2) ComposableLambdaKt.composableLambdaInstance(716491894, false, EmptyLambda7.instance);

    public static Function2<Composer, Integer, Unit> emptyLambda8 =
            (Function2<Composer, Integer, Unit>)
                    (Function2) ComposableLambdaKt.composableLambdaInstance(598855125, false, EmptyLambda8.instance);

    public static Function2<Composer, Integer, Unit> emptyLambda9 =
            (Function2<Composer, Integer, Unit>)
                    (Function2) ComposableLambdaKt.composableLambdaInstance(481218356, false, EmptyLambda9.instance);

    /**
     * Wraps the lambda that builds fixed data and renders InstanceEditScreen with it.
     */
    public static Function2<Composer, Integer, Unit> instancesLambda10 =
            (Function2<Composer, Integer, Unit>)
                    (Function2) ComposableLambdaKt.composableLambdaInstance(913287723, false,
                            InstancesPreviewLambda.instance);

    /**
     * Returns the field's current value, which is set at class initialisation unless someone has
     * reassigned it since.
     */
    public final Function2<Composer, Integer, Unit> getIconDescriptionLambda() {
        return iconDescriptionLambda;
    }

    public final Function2<Composer, Integer, Unit> getNavigationIconLambda() {
        return navigationIconLambda;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getTopAppBarLambda() {
        return topAppBarLambda;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getButtonLambda() {
        return buttonLambda;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getTextButtonLambda() {
        return textButtonLambda;
    }

    public final Function2<Composer, Integer, Unit> getEmptyLambda6() {
        return emptyLambda6;
    }

    public final Function2<Composer, Integer, Unit> getEmptyLambda7() {
        return emptyLambda7;
    }

    public final Function2<Composer, Integer, Unit> getEmptyLambda8() {
        return emptyLambda8;
    }

    public final Function2<Composer, Integer, Unit> getEmptyLambda9() {
        return emptyLambda9;
    }

}
