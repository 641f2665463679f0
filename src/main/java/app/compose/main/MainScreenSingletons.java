/*
 * Holds the two wrapped lambdas as static fields, each built by c_2.c from the same key number
 * that the matching lambda's trace call uses.
 */
package app.compose.main;

import app.functions.p_2;

import l0.l_2;

import s0.c_2;

import ul.x_2;

public final class MainScreenSingletons {
    public static final MainScreenSingletons instance = new MainScreenSingletons();

    /**
     * Neither field is final, so any code can replace it; the double cast passes through raw p_2,
     * so only the p_2 type is checked at run time, never its type arguments.
     */
    public static p_2<l_2, Integer, x_2> mainScreenLambda1 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(
            -389500944, false, Lambda1.instance);
    public static p_2<l_2, Integer, x_2> mainScreenLambda2 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(
            -1144165754, false, Lambda2.instance);

    public final p_2<l_2, Integer, x_2> getSecondLambda() {
        return mainScreenLambda2;
    }
}
