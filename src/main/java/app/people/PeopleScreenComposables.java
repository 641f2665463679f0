/*
 * Holds the shared composable wrappers for the two people-screen lambdas. They are built once at
 * class load with composableLambdaInstance, using the same keys as their trace calls.
 * peopleAppBarLambda has a RowScope receiver and so uses Function3, while peopleLambda2 uses
 * Function2.
 */
package app.people;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

public final class PeopleScreenComposables {
    public static final PeopleScreenComposables INSTANCE = new PeopleScreenComposables();

    public static Function3<RowScope, Composer, Integer, Unit> peopleAppBarLambda =
            (Function3<RowScope, Composer, Integer, Unit>) (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1797189804, false,
                    PeopleAppBarLambda.INSTANCE
            );

    public static Function2<Composer, Integer, Unit> peopleLambda2 =
            (Function2<Composer, Integer, Unit>) (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1811111324, false,
                    PeopleLambda2.INSTANCE
            );

    /**
     * Returns the static wrapper, so every caller gets the same instance.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getPeopleAppBarLambda() {
        return peopleAppBarLambda;
    }

    public final Function2<Composer, Integer, Unit> getPeopleLambda2() {
        return peopleLambda2;
    }
}
