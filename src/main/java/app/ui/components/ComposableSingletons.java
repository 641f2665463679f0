/*
 * Holds one shared, prebuilt composable wrapper for each content block in this package, so
 * anything that needs a block can reuse the same object instead of building a new lambda on each
 * composition. Each static field is filled at class load by handing a LambdaN singleton and an
 * integer key to composableLambdaInstance, and that key is the same one the block passes to
 * traceEventStart. Wrappers typed Function2 take the Composer and the changed flags, while those
 * typed Function3 also take a RowScope first. Lambda18, Lambda20 and Lambda22 read lambda17,
 * lambda19 and lambda21 through the getters when they run, which links those blocks into small
 * trees.
 */
package app.ui.components;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

/**
 * The getters are instance methods, so callers reach them through the instance field, as Lambda18,
 * Lambda20 and Lambda22 do.
 */
public final class ComposableSingletons {
    /**
     * Static initializers run top to bottom, so instance exists before the wrappers. None of the
     * initializers below read it, and code that reads it through the getters only runs later,
     * during composition.
     */
    public static final ComposableSingletons instance = new ComposableSingletons();
    /**
     * Reading Lambda1.instance here loads that class and hands its singleton to the wrapper. The
     * false argument is the tracked flag, and each block here captures no state. The cast to raw
     * Function2 is checked at run time and the further cast to the parameterized type is
     * unchecked; both hold because the returned wrapper implements the function interfaces.
     */
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1484481339, false, Lambda1.instance);
    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1829216962, false, Lambda2.instance);
    /**
     * lambda3 through lambda7 are the only Function3 wrappers. A caller must pass a RowScope
     * first, or the cast in the block's invoke fails.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda3 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(747255384, false, Lambda3.instance);
    public static Function3<RowScope, Composer, Integer, Unit> lambda4 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-65356116, false, Lambda4.instance);
    public static Function3<RowScope, Composer, Integer, Unit> lambda5 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-125105871, false, Lambda5.instance);
    public static Function3<RowScope, Composer, Integer, Unit> lambda6 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2082929311, false, Lambda6.instance);
    public static Function3<RowScope, Composer, Integer, Unit> lambda7 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1592551315, false, Lambda7.instance);
    /**
     * lambda8 and lambda10 wrap blocks whose calls are identical, with the Search vector and the
     * same null and zero arguments, yet they keep separate keys.
     */
    public static Function2<Composer, Integer, Unit> lambda8 = (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1733913413, false, Lambda8.instance);
    public static Function2<Composer, Integer, Unit> lambda9 = (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1566234066, false, Lambda9.instance);
    public static Function2<Composer, Integer, Unit> lambda10 = (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(634489487, false, Lambda10.instance);
    public static Function2<Composer, Integer, Unit> lambda11 = (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-497707258, false, Lambda11.instance);
    public static Function2<Composer, Integer, Unit> lambda12 = (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1655904621, false, Lambda12.instance);
    /**
     * lambda13 and lambda15 wrap blocks that emit nothing beyond their trace calls, as do lambda5
     * to lambda7 among the row wrappers.
     */
    public static Function2<Composer, Integer, Unit> lambda13 = (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1375418803, false, Lambda13.instance);
    public static Function2<Composer, Integer, Unit> lambda14 = (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-72328597, false, Lambda14.instance);
    public static Function2<Composer, Integer, Unit> lambda15 = (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(966240884, false, Lambda15.instance);
    public static Function2<Composer, Integer, Unit> lambda16 = (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-953278676, false, Lambda16.instance);
    /**
     * Lambda18 passes lambda17 to c3_2.a, and Lambda20 and Lambda22 use lambda19 and lambda21 the
     * same way, so changing one of these content blocks changes what its outer wrapper produces.
     */
    public static Function2<Composer, Integer, Unit> lambda17 = (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1230708259, false, Lambda17.instance);
    /**
     * lambda18, lambda20 and lambda22 through lambda28 have no getter and can be reached only as
     * public static fields.
     */
    public static Function2<Composer, Integer, Unit> lambda18 = (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-299133217, false, Lambda18.instance);
    public static Function2<Composer, Integer, Unit> lambda19 = (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1730861255, false, Lambda19.instance);
    public static Function2<Composer, Integer, Unit> lambda20 = (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-83697163, false, Lambda20.instance);
    public static Function2<Composer, Integer, Unit> lambda21 = (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-197522193, false, Lambda21.instance);
    public static Function2<Composer, Integer, Unit> lambda22 = (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1727363669, false, Lambda22.instance);
    /**
     * lambda23 to lambda25 and lambda26 to lambda28 wrap two trios of blocks that pass the same
     * three literals to v3_2.b with matching arguments; only their keys differ.
     */
    public static Function2<Composer, Integer, Unit> lambda23 = (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1589444216, false, Lambda23.instance);
    public static Function2<Composer, Integer, Unit> lambda24 = (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1873597649, false, Lambda24.instance);
    public static Function2<Composer, Integer, Unit> lambda25 = (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(973362800, false, Lambda25.instance);
    public static Function2<Composer, Integer, Unit> lambda26 = (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1861539086, false, Lambda26.instance);
    public static Function2<Composer, Integer, Unit> lambda27 = (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1537723973, false, Lambda27.instance);
    public static Function2<Composer, Integer, Unit> lambda28 = (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(643789062, false, Lambda28.instance);

    /**
     * Each getter returns the field's value at the moment of the call, not a copy taken at load
     * time.
     */
    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    public final Function2<Composer, Integer, Unit> getLambda10() {
        return lambda10;
    }

    public final Function2<Composer, Integer, Unit> getLambda11() {
        return lambda11;
    }

    public final Function2<Composer, Integer, Unit> getLambda12() {
        return lambda12;
    }

    public final Function2<Composer, Integer, Unit> getLambda13() {
        return lambda13;
    }

    public final Function2<Composer, Integer, Unit> getLambda14() {
        return lambda14;
    }

    public final Function2<Composer, Integer, Unit> getLambda15() {
        return lambda15;
    }

    public final Function2<Composer, Integer, Unit> getLambda16() {
        return lambda16;
    }

    public final Function2<Composer, Integer, Unit> getLambda17() {
        return lambda17;
    }

    /**
     * getLambda19 and getLambda21 are the only getters past getLambda17; Lambda20 and Lambda22
     * read them, in that order.
     */
    public final Function2<Composer, Integer, Unit> getLambda19() {
        return lambda19;
    }

    public final Function2<Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }

    public final Function2<Composer, Integer, Unit> getLambda21() {
        return lambda21;
    }

    /**
     * Invoke a Function3 getter's result with the RowScope, the Composer and the flags, in that
     * order, matching the casts in each block's invoke.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda3() {
        return lambda3;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda4() {
        return lambda4;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda5() {
        return lambda5;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda6() {
        return lambda6;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda7() {
        return lambda7;
    }

    public final Function2<Composer, Integer, Unit> getLambda8() {
        return lambda8;
    }

    public final Function2<Composer, Integer, Unit> getLambda9() {
        return lambda9;
    }
}
