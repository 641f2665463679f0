package app.ui.more;

import app.functions.TwoArgFunction;

import l0.l_2;

import s0.c_2;

import ul.x_2;

public final class MoreScreenSingletons {
    public static final MoreScreenSingletons INSTANCE = new MoreScreenSingletons();

    /**
     * The key 140291688 must match the key passed to n_2.V in MoreScreenLambda1, so both change
     * together.
     */
    public static TwoArgFunction<l_2, Integer, x_2> lambda1 = (TwoArgFunction<l_2, Integer, x_2>) (TwoArgFunction) c_2.c(140291688, false, MoreScreenLambda1.INSTANCE);

    /**
     * Returns one shared instance, so every app bar reuses the same icon content.
     */
    public final TwoArgFunction<l_2, Integer, x_2> getLambda1() {
        return lambda1;
    }
}
