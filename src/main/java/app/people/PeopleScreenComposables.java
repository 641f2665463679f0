package app.people;

import app.functions.p_2;
import app.functions.q_2;

import l0.l_2;

import u.i0_2;

import ul.x_2;

public final class PeopleScreenComposables {
    public static final PeopleScreenComposables INSTANCE = new PeopleScreenComposables();

    /**
     * Both lambdas are built once and shared; the app bar one takes a row scope as well as the
     * composer and flags.
     */
    public static q_2<i0_2, l_2, Integer, x_2> peopleAppBarLambda =
            (q_2<i0_2, l_2, Integer, x_2>) (q_2) s0.c_2.c(-1797189804, false,
                    PeopleAppBarLambda.INSTANCE
            );

    public static p_2<l_2, Integer, x_2> peopleLambda2 =
            (p_2<l_2, Integer, x_2>) (p_2) s0.c_2.c(1811111324, false,
                    PeopleLambda2.INSTANCE
            );

    public final q_2<i0_2, l_2, Integer, x_2> getPeopleAppBarLambda() {
        return peopleAppBarLambda;
    }

    public final p_2<l_2, Integer, x_2> getPeopleLambda2() {
        return peopleLambda2;
    }
}
