package app.compose.base;

import app.functions.p_2;
import app.functions.q_2;

import l0.l_2;

import u.i0_2;

import ul.x_2;

/**
 * Holds composable lambdas that capture nothing, built once and shared so their identity never
 * changes between compositions.
 */
public final class ComposableSingletons {

    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    /**
     * Built as not tracked, since their bodies read no state.
     */
    public static q_2<i0_2, l_2, Integer, x_2> lambda1 = s0.c_2.c(-1932283245, false, ComposableSingletonLambda1.INSTANCE);
    public static p_2<l_2, Integer, x_2> lambda2 = s0.c_2.c(-832719536, false, ComposableSingletonLambda2.INSTANCE);
    public static p_2<l_2, Integer, x_2> lambda3 = s0.c_2.c(2079489362, false, ComposableSingletonLambda3.INSTANCE);

    public static p_2<l_2, Integer, x_2> lambda4 = s0.c_2.c(-2129114360, false, ComposableSingletonLambda4.INSTANCE);

    public final q_2<i0_2, l_2, Integer, x_2> getLambda1() {
        return lambda1;
    }

    public final p_2<l_2, Integer, x_2> getLambda2() {
        return lambda2;
    }

    public final p_2<l_2, Integer, x_2> getLambda3() {
        return lambda3;
    }

    public final p_2<l_2, Integer, x_2> getLambda4() {
        return lambda4;
    }
}
