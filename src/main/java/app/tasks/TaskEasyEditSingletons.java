/*
 * Holds one wrapped reference for each stateless composable body of the task edit screen, all
 * built once when the class loads. Each field passes to c_2.c the integer key the wrapped class
 * traces with, a false flag, and that class's shared instance. Because of this, each body class's
 * static instance must be available during this initializer. Callers read the fields directly or
 * through the getters.
 */
package app.tasks;

import app.functions.p_2;
import app.functions.q_2;

import l0.l_2;

import s0.c_2;

import u.i0_2;

import ul.x_2;

/* compiled from: TaskEasyEditScreen.kt */
public final class TaskEasyEditSingletons {
    public static final TaskEasyEditSingletons INSTANCE = new TaskEasyEditSingletons();

    /**
     * The cast to raw p_2 and then to the parameterized type is unchecked, so a mismatched result
     * from c_2.c would only fail where a caller uses it.
     */
    public static p_2<l_2, Integer, x_2> lambda1 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(784361205, false, TaskIconLambda.instance);

    public static p_2<l_2, Integer, x_2> lambda2 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(2093822867, false, IconLambda.instance);

    public static p_2<l_2, Integer, x_2> lambda3 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(-1473370364, false, IconAltLambda.instance);

    public static p_2<l_2, Integer, x_2> lambda4 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(-12741541, false, TaskTitleLambda.instance);

    /**
     * This field is typed as q_2 over i0_2, l_2 and Integer because TextButtonLambda takes the
     * scope as its first argument, on top of the composer and flags.
     */
    public static q_2<i0_2, l_2, Integer, x_2> lambda5 = (q_2<i0_2, l_2, Integer, x_2>) (q_2) c_2.c(1630395898, false, TextButtonLambda.instance);

    public static p_2<l_2, Integer, x_2> lambda6 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(1607562066, false, TaskDescriptionLambda.instance);

    public static p_2<l_2, Integer, x_2> lambda7 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(989835710, false, LocalizedDescriptionIconLambda.instance);

    public static p_2<l_2, Integer, x_2> lambda8 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(926728221, false, LocalizedDescriptionTintLambda.instance);

    public static p_2<l_2, Integer, x_2> lambda9 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(259133650, false, TaskHintLambda.instance);

    public static p_2<l_2, Integer, x_2> lambda10 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(-1406354371, false, EmptyLambda10.instance);

    public static p_2<l_2, Integer, x_2> lambda11 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(-399431682, false, EmptyLambda11.instance);

    /**
     * The getters return the public, non-final fields as they are at call time, so any
     * reassignment of a field is seen through its getter.
     */
    public final p_2<l_2, Integer, x_2> getLambda1() {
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

    public final q_2<i0_2, l_2, Integer, x_2> getLambda5() {
        return lambda5;
    }

    public final p_2<l_2, Integer, x_2> getLambda6() {
        return lambda6;
    }

    public final p_2<l_2, Integer, x_2> getLambda7() {
        return lambda7;
    }

    public final p_2<l_2, Integer, x_2> getLambda8() {
        return lambda8;
    }

    public final p_2<l_2, Integer, x_2> getLambda9() {
        return lambda9;
    }
}
