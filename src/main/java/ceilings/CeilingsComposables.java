/*
 * Holds the shared wrappers that c_2.c builds around each content singleton in this package. Each
 * wrapper gets an integer key that the matching content method also passes to n_2.V, so the two
 * numbers must change together. The fields are filled once, in declaration order, when the class
 * initializes. The instance getters only read them. Getters exist for lambda_1 to lambda_6,
 * lambda_8, lambda_10 and lambda_12.
 */
package ceilings;

import app.functions.p_2;
import app.functions.q_2;

import l0.l_2;

import s0.c_2;

import u.i0_2;

import ul.x_2;

public final class CeilingsComposables {
    public static final CeilingsComposables INSTANCE = new CeilingsComposables();

    /**
     * The cast through raw p_2 to the generic type is unchecked, so a wrong type argument surfaces
     * only where invoke casts its arguments.
     */
    public static p_2<l_2, Integer, x_2> lambda_1 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(-561757695, false, IconContent.INSTANCE);
    public static p_2<l_2, Integer, x_2> lambda_2 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(1824383875, false, AbTextContent.INSTANCE);
    public static p_2<l_2, Integer, x_2> lambda_3 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(-1823922710, false, IconOutlineContent.INSTANCE);
    public static p_2<l_2, Integer, x_2> lambda_4 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(1609676936, false, BcTextContent.INSTANCE);
    public static p_2<l_2, Integer, x_2> lambda_5 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(2040557292, false, ButtonContent.INSTANCE);
    /**
     * lambda_6 is the only three-argument slot: its q_2 type puts an i0_2 receiver before the
     * composer and int, matching ScaffoldSlotContent.x0.
     */
    public static q_2<i0_2, l_2, Integer, x_2> lambda_6 = (q_2<i0_2, l_2, Integer, x_2>) (q_2) c_2.c(813268504, false, ScaffoldSlotContent.INSTANCE);
    public static p_2<l_2, Integer, x_2> lambda_7 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(-309805993, false, LocalizedDescriptionThirdContent.INSTANCE);
    public static p_2<l_2, Integer, x_2> lambda_8 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(-1511477784, false, TrailingIconContent.INSTANCE);
    public static p_2<l_2, Integer, x_2> lambda_9 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(1955083888, false, LocalizedDescriptionFourthContent.INSTANCE);
    public static p_2<l_2, Integer, x_2> lambda_10 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(1724630138, false, IconOnlyContent.INSTANCE);
    public static p_2<l_2, Integer, x_2> lambda_11 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(671229438, false, LocalizedDescriptionContent.INSTANCE);
    public static p_2<l_2, Integer, x_2> lambda_12 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(-734090675, false, LocalizedDescriptionSecondContent.INSTANCE);
    public static p_2<l_2, Integer, x_2> lambda_13 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(-32288751, false, MeasurementListContent.INSTANCE);

    /**
     * The fields are public, static and not final, so each getter returns whatever was last
     * assigned rather than necessarily the wrapper built at initialization.
     */
    public final p_2<l_2, Integer, x_2> getLambda_1() {
        return lambda_1;
    }

    public final p_2<l_2, Integer, x_2> getLambda_2() {
        return lambda_2;
    }

    public final p_2<l_2, Integer, x_2> getLambda_3() {
        return lambda_3;
    }

    public final p_2<l_2, Integer, x_2> getLambda_4() {
        return lambda_4;
    }

    public final p_2<l_2, Integer, x_2> getLambda_5() {
        return lambda_5;
    }

    public final q_2<i0_2, l_2, Integer, x_2> getLambda_6() {
        return lambda_6;
    }

    public final p_2<l_2, Integer, x_2> getLambda_8() {
        return lambda_8;
    }

    public final p_2<l_2, Integer, x_2> getLambda_10() {
        return lambda_10;
    }

    public final p_2<l_2, Integer, x_2> getLambda_12() {
        return lambda_12;
    }
}
