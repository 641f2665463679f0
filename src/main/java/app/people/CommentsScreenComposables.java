/*
 * Holds one shared composable wrapper for each of the five comments-screen lambdas, created once
 * when the class loads. Each wrapper is made by composableLambdaInstance from the lambda's
 * singleton, using the same key that lambda passes to traceEventStart. Callers reach the wrappers
 * through the getters on INSTANCE, as CommentsLambda4 does for the AddCircle content.
 */
package app.people;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class CommentsScreenComposables {
    public static final CommentsScreenComposables INSTANCE = new CommentsScreenComposables();

    /**
     * The double cast turns the raw Function2 from composableLambdaInstance into the typed
     * composer-and-flags signature that callers use. The same pattern repeats for all five fields.
     */
    public static Function2<Composer, Integer, Unit> commentsLambda1 = (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2103875308, false, CommentsLambda1.INSTANCE);

    public static Function2<Composer, Integer, Unit> commentsLambda2 = (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(985649682, false, CommentsLambda2.INSTANCE);

    public static Function2<Composer, Integer, Unit> commentsLambda3 = (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1413849041, false, CommentsLambda3.INSTANCE);

    public static Function2<Composer, Integer, Unit> commentsLambda4 = (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-956459373, false, CommentsLambda4.INSTANCE);

    public static Function2<Composer, Integer, Unit> commentsLambda5 = (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1266027075, false, CommentsLambda5.INSTANCE);

    /**
     * The getters are instance methods over static fields, so INSTANCE and the class share one set
     * of wrappers.
     */
    public final Function2<Composer, Integer, Unit> getCommentsLambda1() {
        return commentsLambda1;
    }

    public final Function2<Composer, Integer, Unit> getCommentsLambda2() {
        return commentsLambda2;
    }

    public final Function2<Composer, Integer, Unit> getCommentsLambda3() {
        return commentsLambda3;
    }

    public final Function2<Composer, Integer, Unit> getCommentsLambda4() {
        return commentsLambda4;
    }

    public final Function2<Composer, Integer, Unit> getCommentsLambda5() {
        return commentsLambda5;
    }
}
