/*
 * Holds the composable body behind EntityDetailsComposables.iconLabel, which
 * EmptyActionButtonContent nests inside its m1_2.a call. Unless skipped, it passes
 * c3_2.a(g0.a_2.c_2.a) and l1_2.b.d() to n1_2.b, the same call as LabelIconContent.
 */
package app.entities;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import c1.l1_2;

import f0.n1_2;

import j0.c3_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class ResourceIconContent extends Lambda implements Function2 {
    public static final ResourceIconContent instance = new ResourceIconContent();

    ResourceIconContent() {
        super(2);
    }

    public final void Content(Composer $composer, int $changed) {
        // A flag value of 2 with a skipping composer skips the group; 3 gives 3 & 11 = 3 and
        // always runs it.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // This key equals the one EntityDetailsComposables gives iconLabel.
                ComposerKt.traceEventStart(-787345104, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$EntityDetailsScreenKt.lambda-12.<anonymous> (EntityDetailsScreen.kt:427)");
            }
            n1_2.b(c3_2.a(g0.a_2.c_2.a), null, null, l1_2.b.d(), $composer, 3120, 4);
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
