/*
 * Builds five function values once, at class initialization, by passing each DataScreenLambda
 * singleton to c_2.c with a fixed int key and false. Each key equals the one that same lambda
 * passes to n_2.V.
 */
package app.datascreen;

import app.functions.p_2;

import l0.l_2;

import s0.c_2;

import ul.x_2;

public final class DataScreenComposables {
    public static final DataScreenComposables INSTANCE;
    /**
     * Public and non-final, so any code can reassign them; lambda2 has no getter and can be read
     * only through its field.
     */
    public static p_2<l_2, Integer, x_2> lambda1;
    public static p_2<l_2, Integer, x_2> lambda2;
    public static p_2<l_2, Integer, x_2> lambda3;
    public static p_2<l_2, Integer, x_2> lambda4;
    public static p_2<l_2, Integer, x_2> lambda5;

    public final p_2<l_2, Integer, x_2> getLambda1() {
        return lambda1;
    }

    public final p_2<l_2, Integer, x_2> getLambda3() {
        return lambda3;
    }

    public final p_2<l_2, Integer, x_2> getLambda4() {
        return lambda4;
    }

    public final p_2<l_2, Integer, x_2> getLambda5() {
        return lambda5;
    }

    static {
        DataScreenComposables instance = new DataScreenComposables();
        INSTANCE = instance;
        // Casting through raw p_2 turns the result of c_2.c into the parameterized type without a
        // compile-time check.
        lambda1 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(1281302096, false, DataScreenLambda1.INSTANCE);
        lambda2 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(1289344816, false, DataScreenLambda2.INSTANCE);
        lambda3 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(2021520271, false, DataScreenLambda3.INSTANCE);
        lambda4 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(-1541271570, false, DataScreenLambda4.INSTANCE);
        lambda5 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(-369130751, false, DataScreenLambda5.INSTANCE);
    }
}
