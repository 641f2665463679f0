/*
 * Composable content that shows the auto-mirrored filled ArrowBack icon, whose direction flips for
 * right-to-left layouts, with the description "Localized description". PeopleScreenComposables
 * wraps it as peopleLambda2.
 */
package app.people;

import f0.n1_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class PeopleLambda2 extends Lambda implements Function2 {

    public static final PeopleLambda2 INSTANCE = new PeopleLambda2();

    PeopleLambda2() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Casts the composer and unboxes the change flags, then returns Unit for the raw Function2
        // call.
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int changed) {
        // Nothing changed and the composer may skip: leave this group as it is
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1811111324, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$PeopleScreenKt.lambda-2.<anonymous> (PeopleScreen.kt:189)");
        }

        // Unlike the comments icons, no modifier or color is given here: null and 0L are passed in
        // those places.
        n1_2.b(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE), "Localized description", null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
