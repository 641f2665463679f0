/*
 * Holds one shared wrapper per content lambda of the template edit screen and hands them out
 * through getters. Each wrapper is made once, when the class initializes, by passing a key and a
 * singleton lambda to c_2.c. Other lambdas, such as DismissButtonLambda, read these fields when
 * they run.
 */
package app.templates;

import app.functions.Function2;
import app.functions.Function3;

import l0.Composer;

import u.i0_2;

import ul.Unit;

import s0.c_2;

public final class TemplateEditComposables {
    /**
     * Getters are instance methods, so callers reach the static fields through this single
     * INSTANCE.
     */
    public static final TemplateEditComposables INSTANCE = new TemplateEditComposables();
    /**
     * Each key passed to c_2.c equals the first number its lambda passes to n_2.V, and every call
     * passes false. The double casts only retype the result.
     */
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2) c_2.c(-1227939028, false, IconContentLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) c_2.c(-1954466742, false, RefreshIconLambda.INSTANCE);
    public static Function3<i0_2, Composer, Integer, Unit> lambda_3 = (Function3<i0_2, Composer, Integer, Unit>) (Function3) c_2.c(-1478495081, false, TopAppBarLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_4 = (Function2<Composer, Integer, Unit>) (Function2) c_2.c(-1642386627, false, TitleTextLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_5 = (Function2<Composer, Integer, Unit>) (Function2) c_2.c(-273232652, false, ContentTextLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_6 = (Function2<Composer, Integer, Unit>) (Function2) c_2.c(-1805664427, false, TrailingIconLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_7 = (Function2<Composer, Integer, Unit>) (Function2) c_2.c(-1080971079, false, DismissButtonLambda.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_8 = (Function2<Composer, Integer, Unit>) (Function2) c_2.c(-673832168, false, DialogTextLambda.INSTANCE);
    public static Function3<i0_2, Composer, Integer, Unit> lambda_9 = (Function3<i0_2, Composer, Integer, Unit>) (Function3) c_2.c(644527023, false, ButtonContentLambda.INSTANCE);
    /**
     * Of the ten fields, lambda_10 alone has no getter below and is read through the field itself.
     */
    public static Function2<Composer, Integer, Unit> lambda_10 = (Function2<Composer, Integer, Unit>) (Function2) c_2.c(-1468791509, false, PremiumTemplateLambda.INSTANCE);

    /**
     * Every getter returns what the public, non-final static field holds at call time, so an
     * assignment elsewhere changes every later read.
     */
    public final Function2<Composer, Integer, Unit> getIconContent() {
        return lambda_1;
    }

    public final Function2<Composer, Integer, Unit> getRefreshIcon() {
        return lambda_2;
    }

    public final Function3<i0_2, Composer, Integer, Unit> getTopAppBarActions() {
        return lambda_3;
    }

    public final Function2<Composer, Integer, Unit> getTitleText() {
        return lambda_4;
    }

    public final Function2<Composer, Integer, Unit> getContentText() {
        return lambda_5;
    }

    public final Function2<Composer, Integer, Unit> getTrailingIcon() {
        return lambda_6;
    }

    public final Function2<Composer, Integer, Unit> getDismissButton() {
        return lambda_7;
    }

    public final Function2<Composer, Integer, Unit> getDialogText() {
        return lambda_8;
    }

    public final Function3<i0_2, Composer, Integer, Unit> getButtonContent() {
        return lambda_9;
    }
}
