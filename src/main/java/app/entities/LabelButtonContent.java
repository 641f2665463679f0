/*
 * Holds the composable body behind EntityDetailsComposables.labelIconButton. Unless skipped, it
 * calls m1_2.a with LabelActionCallback.instance and the labelIcon lambda, which wraps
 * LabelIconContent. The call is traced only while tracing is in progress.
 */
package app.entities;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import f0.m1_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class LabelButtonContent extends Lambda implements Function2 {
    public static final LabelButtonContent instance = new LabelButtonContent();

    LabelButtonContent() {
        super(2);
    }

    public final void Content(Composer $composer, int $changed) {
        // A flag value of 2 with a skipping composer skips the group; 3 gives 3 & 11 = 3 and runs
        // it.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // This key matches the one given to labelIconButton.
                ComposerKt.traceEventStart(-1729311287, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$EntityDetailsScreenKt.lambda-3.<anonymous> (EntityDetailsScreen.kt:261)");
            }
            m1_2.a(LabelActionCallback.instance, null, false, null, EntityDetailsComposables.instance.getLabelIcon(), $composer, 24582, 14);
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
        // The second argument must be a non-null Number, or unboxing throws.
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
