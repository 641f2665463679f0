/*
 * Holds the composable body behind EntityDetailsComposables.bottomEmptyButton. Unless skipped, it
 * calls m1_2.a with BottomEmptyAction.instance and the bottomIcon lambda, which wraps
 * BottomIconTextContent. Tracing brackets the call only while a trace is active.
 */
package app.entities;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import f0.m1_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class BottomEmptyButtonContent extends Lambda implements Function2 {
    public static final BottomEmptyButtonContent instance = new BottomEmptyButtonContent();

    BottomEmptyButtonContent() {
        super(2);
    }

    public final void Content(Composer $composer, int $changed) {
        // Skips only when $changed & 11 is 2 and the composer reports skipping; any other flag
        // value, such as 3, runs the body.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // This key matches the one used for bottomEmptyButton in EntityDetailsComposables.
                ComposerKt.traceEventStart(768703299, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$EntityDetailsScreenKt.lambda-9.<anonymous> (EntityDetailsScreen.kt:322)");
            }
            m1_2.a(BottomEmptyAction.instance, null, false, null, EntityDetailsComposables.instance.getBottomIcon(), $composer, 24582, 14);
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
        // The second argument is unboxed, so a null or non-Number value throws before Content
        // runs.
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
