/*
 * Holds the one capture-free composable lambda, built once at class load with key 140291688 around
 * MoreScreenLambda1.INSTANCE. MoreScreenAppBarContent reads it through getLambda1 on each
 * composition.
 */
package app.ui.more;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

public final class MoreScreenSingletons {
    public static final MoreScreenSingletons INSTANCE = new MoreScreenSingletons();

    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(140291688, false, MoreScreenLambda1.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
