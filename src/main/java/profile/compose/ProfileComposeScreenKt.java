package profile.compose;

import app.functions.p_2;
import app.functions.q_2;

import l0.l_2;

import s0.c_2;

import u.i0_2;

import ul.x_2;

public final class ProfileComposeScreenKt {
    public static final ProfileComposeScreenKt INSTANCE = new ProfileComposeScreenKt();
    /**
     * Each field wraps a singleton instance with c_2.c, passing a distinct integer key and false.
     * The same integer appears in that lambda's own n_2.V call, so keep the two equal when
     * editing.
     */
    public static p_2<l_2, Integer, x_2> lambda1 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(973561344, false, ProfileComposeLambda1.INSTANCE);
    public static p_2<l_2, Integer, x_2> lambda2 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(-1871726562, false, ProfileComposeLambda2.INSTANCE);
    public static p_2<l_2, Integer, x_2> lambda3 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(1316230351, false, ProfileComposeLambda3.INSTANCE);
    public static p_2<l_2, Integer, x_2> lambda4 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(813584564, false, ProfileComposeLambda4.INSTANCE);
    public static p_2<l_2, Integer, x_2> lambda5 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(357244696, false, ProfileComposeLambda5.INSTANCE);
    public static p_2<l_2, Integer, x_2> lambda6 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(1464139831, false, ProfileComposeLambda6.INSTANCE);
    public static p_2<l_2, Integer, x_2> lambda7 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(85570639, false, ProfileComposeLambda7.INSTANCE);
    public static p_2<l_2, Integer, x_2> lambda8 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(-1944922701, false, ProfileComposeLambda8.INSTANCE);
    public static p_2<l_2, Integer, x_2> lambda9 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(1939414034, false, ProfileComposeLambda9.INSTANCE);
    public static p_2<l_2, Integer, x_2> lambda10 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(2014754310, false, ProfileComposeLambda10.INSTANCE);
    public static p_2<l_2, Integer, x_2> lambda11 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(625806954, false, ProfileComposeLambda11.INSTANCE);
    public static p_2<l_2, Integer, x_2> lambda12 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(1146829065, false, ProfileComposeLambda12.INSTANCE);
    public static p_2<l_2, Integer, x_2> lambda13 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(-1447282425, false, ProfileComposeLambda13.INSTANCE);
    public static p_2<l_2, Integer, x_2> lambda14 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(1458737515, false, ProfileComposeLambda14.INSTANCE);
    public static p_2<l_2, Integer, x_2> lambda15 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(1979759626, false, ProfileComposeLambda15.INSTANCE);
    public static p_2<l_2, Integer, x_2> lambda16 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(-614351864, false, ProfileComposeLambda16.INSTANCE);
    public static p_2<l_2, Integer, x_2> lambda17 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(-2003299220, false, ProfileComposeLambda17.INSTANCE);
    public static p_2<l_2, Integer, x_2> lambda18 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(-1482277109, false, ProfileComposeLambda18.INSTANCE);
    public static p_2<l_2, Integer, x_2> lambda19 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(1359644961, false, ProfileComposeLambda19.INSTANCE);
    public static p_2<l_2, Integer, x_2> lambda20 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(965260421, false, ProfileComposeLambda20.INSTANCE);
    public static p_2<l_2, Integer, x_2> lambda21 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(1584751716, false, ProfileComposeLambda21.INSTANCE);
    public static p_2<l_2, Integer, x_2> lambda22 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(418894591, false, ProfileComposeLambda22.INSTANCE);
    public static p_2<l_2, Integer, x_2> lambda23 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(-1170368659, false, ProfileComposeLambda23.INSTANCE);
    public static p_2<l_2, Integer, x_2> lambda24 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(64221954, false, ProfileComposeLambda24.INSTANCE);
    public static p_2<l_2, Integer, x_2> lambda25 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(1086391545, false, ProfileComposeLambda25.INSTANCE);
    public static p_2<l_2, Integer, x_2> lambda26 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(-440812550, false, ProfileComposeLambda26.INSTANCE);
    public static p_2<l_2, Integer, x_2> lambda27 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(-1968016645, false, ProfileComposeLambda27.INSTANCE);
    public static p_2<l_2, Integer, x_2> lambda28 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(-657764634, false, ProfileComposeLambda28.INSTANCE);
    public static p_2<l_2, Integer, x_2> lambda29 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(-195196771, false, ProfileComposeLambda29.INSTANCE);
    public static p_2<l_2, Integer, x_2> lambda30 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(1848124894, false, ProfileComposeLambda30.INSTANCE);
    /**
     * This is the only three-argument entry. It has the q_2 type with an i0_2 receiver first,
     * matching ProfileComposeLambda31.
     */
    public static q_2<i0_2, l_2, Integer, x_2> lambda31 = (q_2<i0_2, l_2, Integer, x_2>) (q_2) c_2.c(-1492068860, false, ProfileComposeLambda31.INSTANCE);
    public static p_2<l_2, Integer, x_2> lambda32 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(-750517860, false, ProfileComposeLambda32.INSTANCE);
    public static p_2<l_2, Integer, x_2> lambda33 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(-907440896, false, ProfileComposeLambda33.INSTANCE);
    public static p_2<l_2, Integer, x_2> lambda34 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(1670407149, false, ProfileComposeLambda34.INSTANCE);
    public static p_2<l_2, Integer, x_2> lambda35 = (p_2<l_2, Integer, x_2>) (p_2) c_2.c(1197590868, false, ProfileComposeLambda35.INSTANCE);

    /**
     * The getters return the static fields directly. Reassigning a field changes what every later
     * getter call sees.
     */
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

    public final p_2<l_2, Integer, x_2> getLambda18() {
        return lambda18;
    }

    public final p_2<l_2, Integer, x_2> getLambda19() {
        return lambda19;
    }

    public final p_2<l_2, Integer, x_2> getLambda2() {
        return lambda2;
    }

    public final p_2<l_2, Integer, x_2> getLambda20() {
        return lambda20;
    }

    public final p_2<l_2, Integer, x_2> getLambda21() {
        return lambda21;
    }

    public final p_2<l_2, Integer, x_2> getLambda22() {
        return lambda22;
    }

    public final p_2<l_2, Integer, x_2> getLambda23() {
        return lambda23;
    }

    public final p_2<l_2, Integer, x_2> getLambda24() {
        return lambda24;
    }

    public final p_2<l_2, Integer, x_2> getLambda25() {
        return lambda25;
    }

    public final p_2<l_2, Integer, x_2> getLambda26() {
        return lambda26;
    }

    public final p_2<l_2, Integer, x_2> getLambda27() {
        return lambda27;
    }

    public final p_2<l_2, Integer, x_2> getLambda28() {
        return lambda28;
    }

    public final p_2<l_2, Integer, x_2> getLambda29() {
        return lambda29;
    }

    public final p_2<l_2, Integer, x_2> getLambda3() {
        return lambda3;
    }

    public final p_2<l_2, Integer, x_2> getLambda30() {
        return lambda30;
    }

    public final q_2<i0_2, l_2, Integer, x_2> getLambda31() {
        return lambda31;
    }

    public final p_2<l_2, Integer, x_2> getLambda32() {
        return lambda32;
    }

    public final p_2<l_2, Integer, x_2> getLambda33() {
        return lambda33;
    }

    public final p_2<l_2, Integer, x_2> getLambda34() {
        return lambda34;
    }

    public final p_2<l_2, Integer, x_2> getLambda4() {
        return lambda4;
    }

    public final p_2<l_2, Integer, x_2> getLambda5() {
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
