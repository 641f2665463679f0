package app.ui.components;

import app.functions.p_2;
import app.functions.q_2;

import l0.l_2;

import u.i0_2;

import ul.x_2;

public final class ComposableSingletons {
    public static final ComposableSingletons instance = new ComposableSingletons();
    /**
     * The integer passed here must stay equal to the first argument of n_2.V inside Lambda1's
     * content. The same pairing holds for every field below.
     */
    public static p_2<l_2, Integer, x_2> lambda1 = (p_2<l_2, Integer, x_2>) (p_2) s0.c_2.c(1484481339, false, Lambda1.instance);
    public static p_2<l_2, Integer, x_2> lambda2 = (p_2<l_2, Integer, x_2>) (p_2) s0.c_2.c(-1829216962, false, Lambda2.instance);
    /**
     * Fields typed q_2 take a scope argument ahead of the composer and flags. Fields typed p_2
     * take only the composer and flags.
     */
    public static q_2<i0_2, l_2, Integer, x_2> lambda3 = (q_2<i0_2, l_2, Integer, x_2>) (q_2) s0.c_2.c(747255384, false, Lambda3.instance);
    public static q_2<i0_2, l_2, Integer, x_2> lambda4 = (q_2<i0_2, l_2, Integer, x_2>) (q_2) s0.c_2.c(-65356116, false, Lambda4.instance);
    public static q_2<i0_2, l_2, Integer, x_2> lambda5 = (q_2<i0_2, l_2, Integer, x_2>) (q_2) s0.c_2.c(-125105871, false, Lambda5.instance);
    public static q_2<i0_2, l_2, Integer, x_2> lambda6 = (q_2<i0_2, l_2, Integer, x_2>) (q_2) s0.c_2.c(2082929311, false, Lambda6.instance);
    public static q_2<i0_2, l_2, Integer, x_2> lambda7 = (q_2<i0_2, l_2, Integer, x_2>) (q_2) s0.c_2.c(1592551315, false, Lambda7.instance);
    public static p_2<l_2, Integer, x_2> lambda8 = (p_2<l_2, Integer, x_2>) (p_2) s0.c_2.c(1733913413, false, Lambda8.instance);
    public static p_2<l_2, Integer, x_2> lambda9 = (p_2<l_2, Integer, x_2>) (p_2) s0.c_2.c(-1566234066, false, Lambda9.instance);
    public static p_2<l_2, Integer, x_2> lambda10 = (p_2<l_2, Integer, x_2>) (p_2) s0.c_2.c(634489487, false, Lambda10.instance);
    public static p_2<l_2, Integer, x_2> lambda11 = (p_2<l_2, Integer, x_2>) (p_2) s0.c_2.c(-497707258, false, Lambda11.instance);
    public static p_2<l_2, Integer, x_2> lambda12 = (p_2<l_2, Integer, x_2>) (p_2) s0.c_2.c(1655904621, false, Lambda12.instance);
    public static p_2<l_2, Integer, x_2> lambda13 = (p_2<l_2, Integer, x_2>) (p_2) s0.c_2.c(1375418803, false, Lambda13.instance);
    public static p_2<l_2, Integer, x_2> lambda14 = (p_2<l_2, Integer, x_2>) (p_2) s0.c_2.c(-72328597, false, Lambda14.instance);
    public static p_2<l_2, Integer, x_2> lambda15 = (p_2<l_2, Integer, x_2>) (p_2) s0.c_2.c(966240884, false, Lambda15.instance);
    public static p_2<l_2, Integer, x_2> lambda16 = (p_2<l_2, Integer, x_2>) (p_2) s0.c_2.c(-953278676, false, Lambda16.instance);
    public static p_2<l_2, Integer, x_2> lambda17 = (p_2<l_2, Integer, x_2>) (p_2) s0.c_2.c(1230708259, false, Lambda17.instance);
    public static p_2<l_2, Integer, x_2> lambda18 = (p_2<l_2, Integer, x_2>) (p_2) s0.c_2.c(-299133217, false, Lambda18.instance);
    public static p_2<l_2, Integer, x_2> lambda19 = (p_2<l_2, Integer, x_2>) (p_2) s0.c_2.c(-1730861255, false, Lambda19.instance);
    public static p_2<l_2, Integer, x_2> lambda20 = (p_2<l_2, Integer, x_2>) (p_2) s0.c_2.c(-83697163, false, Lambda20.instance);
    public static p_2<l_2, Integer, x_2> lambda21 = (p_2<l_2, Integer, x_2>) (p_2) s0.c_2.c(-197522193, false, Lambda21.instance);
    public static p_2<l_2, Integer, x_2> lambda22 = (p_2<l_2, Integer, x_2>) (p_2) s0.c_2.c(-1727363669, false, Lambda22.instance);
    public static p_2<l_2, Integer, x_2> lambda23 = (p_2<l_2, Integer, x_2>) (p_2) s0.c_2.c(1589444216, false, Lambda23.instance);
    public static p_2<l_2, Integer, x_2> lambda24 = (p_2<l_2, Integer, x_2>) (p_2) s0.c_2.c(-1873597649, false, Lambda24.instance);
    public static p_2<l_2, Integer, x_2> lambda25 = (p_2<l_2, Integer, x_2>) (p_2) s0.c_2.c(973362800, false, Lambda25.instance);
    public static p_2<l_2, Integer, x_2> lambda26 = (p_2<l_2, Integer, x_2>) (p_2) s0.c_2.c(1861539086, false, Lambda26.instance);
    public static p_2<l_2, Integer, x_2> lambda27 = (p_2<l_2, Integer, x_2>) (p_2) s0.c_2.c(1537723973, false, Lambda27.instance);
    public static p_2<l_2, Integer, x_2> lambda28 = (p_2<l_2, Integer, x_2>) (p_2) s0.c_2.c(643789062, false, Lambda28.instance);

    public final p_2<l_2, Integer, x_2> getLambda1() {
        return lambda1;
    }

    public final p_2<l_2, Integer, x_2> getLambda10() {
        return lambda10;
    }

    public final p_2<l_2, Integer, x_2> getLambda11() {
        return lambda11;
    }

    public final p_2<l_2, Integer, x_2> getLambda12() {
        return lambda12;
    }

    public final p_2<l_2, Integer, x_2> getLambda13() {
        return lambda13;
    }

    public final p_2<l_2, Integer, x_2> getLambda14() {
        return lambda14;
    }

    public final p_2<l_2, Integer, x_2> getLambda15() {
        return lambda15;
    }

    public final p_2<l_2, Integer, x_2> getLambda16() {
        return lambda16;
    }

    public final p_2<l_2, Integer, x_2> getLambda17() {
        return lambda17;
    }

    public final p_2<l_2, Integer, x_2> getLambda19() {
        return lambda19;
    }

    public final p_2<l_2, Integer, x_2> getLambda2() {
        return lambda2;
    }

    public final p_2<l_2, Integer, x_2> getLambda21() {
        return lambda21;
    }

    public final q_2<i0_2, l_2, Integer, x_2> getLambda3() {
        return lambda3;
    }

    public final q_2<i0_2, l_2, Integer, x_2> getLambda4() {
        return lambda4;
    }

    public final q_2<i0_2, l_2, Integer, x_2> getLambda5() {
        return lambda5;
    }

    public final q_2<i0_2, l_2, Integer, x_2> getLambda6() {
        return lambda6;
    }

    public final q_2<i0_2, l_2, Integer, x_2> getLambda7() {
        return lambda7;
    }

    public final p_2<l_2, Integer, x_2> getLambda8() {
        return lambda8;
    }

    public final p_2<l_2, Integer, x_2> getLambda9() {
        return lambda9;
    }
}
