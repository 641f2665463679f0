package app.people;

import app.functions.p_2;

import l0.l_2;

import ul.x_2;

public final class CommentsScreenComposables {
    public static final CommentsScreenComposables INSTANCE = new CommentsScreenComposables();

    /**
     * Each lambda is built once and held in a static field, so every composition reuses the same
     * instance; the number passed with it is the key that its Content method also reports to
     * tracing.
     */
    public static p_2<l_2, Integer, x_2> commentsLambda1 = (p_2<l_2, Integer, x_2>) (p_2) s0.c_2.c(-2103875308, false, CommentsLambda1.INSTANCE);

    public static p_2<l_2, Integer, x_2> commentsLambda2 = (p_2<l_2, Integer, x_2>) (p_2) s0.c_2.c(985649682, false, CommentsLambda2.INSTANCE);

    public static p_2<l_2, Integer, x_2> commentsLambda3 = (p_2<l_2, Integer, x_2>) (p_2) s0.c_2.c(-1413849041, false, CommentsLambda3.INSTANCE);

    public static p_2<l_2, Integer, x_2> commentsLambda4 = (p_2<l_2, Integer, x_2>) (p_2) s0.c_2.c(-956459373, false, CommentsLambda4.INSTANCE);

    public static p_2<l_2, Integer, x_2> commentsLambda5 = (p_2<l_2, Integer, x_2>) (p_2) s0.c_2.c(-1266027075, false, CommentsLambda5.INSTANCE);

    /**
     * The getters return the shared static instances, never new ones.
     */
    public final p_2<l_2, Integer, x_2> getCommentsLambda1() {
        return commentsLambda1;
    }

    public final p_2<l_2, Integer, x_2> getCommentsLambda2() {
        return commentsLambda2;
    }

    public final p_2<l_2, Integer, x_2> getCommentsLambda3() {
        return commentsLambda3;
    }

    public final p_2<l_2, Integer, x_2> getCommentsLambda4() {
        return commentsLambda4;
    }

    public final p_2<l_2, Integer, x_2> getCommentsLambda5() {
        return commentsLambda5;
    }
}
