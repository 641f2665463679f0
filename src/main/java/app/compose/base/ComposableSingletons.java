/*
 * Holds four shared composable lambda wrappers, built once when the class loads, each around the
 * matching empty ComposableSingletonLambda instance under its own key. The getters return the
 * current field values.
 */
package app.compose.base;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

public final class ComposableSingletons {

    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    /**
     * Passing false makes these wrappers untracked, so each one is built once and reused by every
     * caller.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda1 = (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1932283245, false, ComposableSingletonLambda1.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda2 = (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-832719536, false, ComposableSingletonLambda2.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda3 = (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2079489362, false, ComposableSingletonLambda3.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda4 = (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2129114360, false, ComposableSingletonLambda4.INSTANCE);

    /**
     * The fields are public, static and not final, so each getter returns whatever value the field
     * holds at the time of the call.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda1() {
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
}
