/*
 * Keeps one shared instance of each composable lambda in this package. Each is created when the
 * class loads by wrapping ComposableLambdaN.INSTANCE with composableLambdaInstance, under the same
 * key that lambda uses for tracing and with tracking off. Callers read the instances through the
 * getters rather than building new wrappers, so each slot keeps the same object across
 * recompositions. lambda2 nests lambda1, which calls BuildBody, and BuildBody takes lambda3 to
 * lambda6 through the slot-named getters.
 */
package app.uibuilder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

public final class UiBuilderSingletons {
    public static final UiBuilderSingletons INSTANCE = new UiBuilderSingletons();

    /**
     * Key -349056514 matches ComposableLambda1's trace key; each field below pairs its lambda with
     * that lambda's own key in the same way.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-349056514, false, ComposableLambda1.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1243159110, false, ComposableLambda2.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2039574641, false, ComposableLambda3.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(40642575, false, ComposableLambda4.INSTANCE);

    /**
     * lambda5 and lambda6 take three arguments: a RowScope or a PaddingValues comes before the
     * composer and the flags.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda5 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-216802788, false, ComposableLambda5.INSTANCE);

    public static Function3<PaddingValues, Composer, Integer, Unit> lambda6 = (Function3<PaddingValues, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(636678228, false, ComposableLambda6.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda7 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1275788953, false, ComposableLambda7.INSTANCE);

    /**
     * Each getter returns its static field as it stands at the time of the call; lambda7 has no
     * getter and is read through the field.
     */
    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    public final Function2<Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }

    public final Function2<Composer, Integer, Unit> getLambda3() {
        return lambda3;
    }

    public final Function2<Composer, Integer, Unit> getLambda4() {
        return lambda4;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda5() {
        return lambda5;
    }

    public final Function3<PaddingValues, Composer, Integer, Unit> getLambda6() {
        return lambda6;
    }

    /*
     * The slots UiBuilderActivityKt.BuildBody fills, under the names it calls: the top bar's title (lambda3), its
     * navigation icon (lambda4), its actions (lambda5) and the scaffold's content (lambda6).
     */
    public final Function2<Composer, Integer, Unit> getTitle() {
        return lambda3;
    }

    public final Function2<Composer, Integer, Unit> getNavigationIcon() {
        return lambda4;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getActions() {
        return lambda5;
    }

    public final Function3<PaddingValues, Composer, Integer, Unit> getContent() {
        return lambda6;
    }
}
