package app.tasks;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Collects the TasksScreen composable blocks in static fields, each wrapped once in the static
 * initializer by ComposableLambdaKt.composableLambdaInstance. The key given for each block is the
 * same key that block passes to traceEventStart, so the two must change together. Callers read
 * lambda1 to lambda6 through the getters, or the public static fields directly. lambda7 and
 * lambda8 are reachable only as fields. The fields are plain public statics, so assigning them
 * replaces the block for later readers.
 */
public final class TasksScreenSingletons {

    /**
     * INSTANCE is created before the static block runs. The getters read static fields, so they
     * return the same values whichever reference is used.
     */
    public static final TasksScreenSingletons INSTANCE = new TasksScreenSingletons();
    public static Function3<RowScope, Composer, Integer, Unit> lambda4;
    /**
     * Remains null until the static initializer below assigns it, which happens on first use of
     * the class.
     */
    public static Function2<Composer, Integer, Unit> lambda1;
    public static Function2<Composer, Integer, Unit> lambda2;
    public static Function2<Composer, Integer, Unit> lambda3;
    public static Function3<RowScope, Composer, Integer, Unit> lambda5;
    public static Function2<Composer, Integer, Unit> lambda6;
    public static Function2<Composer, Integer, Unit> lambda7;
    public static Function2<Composer, Integer, Unit> lambda8;

    public final Function2<Composer, Integer, Unit> getLambda1() {
        return this.lambda1;
    }

    public final Function2<Composer, Integer, Unit> getLambda2() {
        return this.lambda2;
    }

    public final Function2<Composer, Integer, Unit> getLambda3() {
        return this.lambda3;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda4() {
        return this.lambda4;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda5() {
        return this.lambda5;
    }

    public final Function2<Composer, Integer, Unit> getLambda6() {
        return this.lambda6;
    }

    static {
        // The second argument, false, asks the runtime for a composable lambda without change
        // tracking. The Kotlin lambda object itself is the shared INSTANCE of each block class.
        lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(743335864, false, DescriptionIconLambda1.INSTANCE);
        lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(768366237, false, IconLambda2.INSTANCE);
        lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1036562196, false, IconLambda3.INSTANCE);
        lambda4 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(2015924667, false, NullScopeLambda4.INSTANCE);
        // lambda4 and lambda5 are Function3 values because their blocks take a RowScope receiver.
        lambda5 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(841640886, false, TextButtonLabelLambda5.INSTANCE);
        lambda6 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1389181755, false, DescriptionIconLambda6.INSTANCE);
        lambda7 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1249535693, false, IconLambda7.INSTANCE);
        // lambda8 wraps the preview-like task list block, which creates new Task data each time it
        // renders.
        lambda8 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(46370622, false, TaskListLambda8.INSTANCE);
    }
}
