/*
 * Holds the composable body behind EntityDetailsComposables.emptyButton. Unless skipped, it calls
 * m1_2.a with EmptyActionCallback.instance and the iconLabel lambda, which wraps
 * ResourceIconContent. The call is traced only while tracing is in progress.
 */
package app.entities;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import f0.m1_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class EmptyActionButtonContent extends Lambda implements Function2 {
    public static final EmptyActionButtonContent instance = new EmptyActionButtonContent();

    EmptyActionButtonContent() {
        super(2);
    }

    public final void Content(Composer $composer, int $changed) {
        // A flag value of 2 can skip when the composer is skipping; a value such as 3 gives 3 & 11
        // = 3 and runs the call.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // This key equals the one EntityDetailsComposables uses for emptyButton.
                ComposerKt.traceEventStart(-141739628, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$EntityDetailsScreenKt.lambda-13.<anonymous> (EntityDetailsScreen.kt:424)");
            }
            m1_2.a(EmptyActionCallback.instance, null, false, null, EntityDetailsComposables.instance.getIconLabel(), $composer, 24582, 14);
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
        // A null second argument would fail on unboxing before Content is reached.
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
