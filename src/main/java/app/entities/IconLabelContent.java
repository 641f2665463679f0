/*
 * Holds the composable body behind EntityDetailsComposables.chipIcon, which TagButtonContent nests
 * inside its m1_2.a call. Unless skipped, it passes t_2.a(g0.a_2.b_2.a) and l1_2.b.d() to n1_2.b,
 * the same call as IconLabelBoxContent.
 */
package app.entities;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import c1.l1_2;

import f0.n1_2;

import i0.t_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class IconLabelContent extends Lambda implements Function2 {
    public static final IconLabelContent instance = new IconLabelContent();

    IconLabelContent() {
        super(2);
    }

    public final void Content(Composer $composer, int $changed) {
        // A flag value of 2 with a skipping composer skips the group; any value whose low masked
        // bits differ, such as 3, runs it.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // This key matches the one given to chipIcon.
                ComposerKt.traceEventStart(-1575908057, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$EntityDetailsScreenKt.lambda-15.<anonymous> (EntityDetailsScreen.kt:459)");
            }
            n1_2.b(t_2.a(g0.a_2.b_2.a), null, null, l1_2.b.d(), $composer, 3120, 4);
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
