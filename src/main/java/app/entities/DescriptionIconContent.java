/*
 * Holds the composable body behind EntityDetailsComposables.descriptionIcon. Unless skipped, it
 * builds a value with h0.b_2.a from g0.a_2.a_3.a and passes it to n1_2.b along with the fixed text
 * "Localized description".
 */
package app.entities;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import f0.n1_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class DescriptionIconContent extends Lambda implements Function2 {
    public static final DescriptionIconContent instance = new DescriptionIconContent();

    DescriptionIconContent() {
        super(2);
    }

    public final void Content(Composer $composer, int $changed) {
        // The body is skipped only for $changed & 11 equal to 2 while the composer is skipping.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-316710602, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$EntityDetailsScreenKt.lambda-1.<anonymous> (EntityDetailsScreen.kt:90)");
            }
            // The description is a string literal, not a StringRes lookup, so it stays the same in
            // every locale.
            n1_2.b(h0.b_2.a(g0.a_2.a_3.a), "Localized description", null, 0L, $composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
