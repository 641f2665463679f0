/*
 * Composable body whose only work is an optional trace start and end, so it renders nothing.
 * PersonEditComposables wraps it as emptyLambda1 under 1630143857, and PersonEditPreview places
 * that wrapper first in the slot list it gives personEditScreen.
 */
package app.people;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class EmptyContent extends Lambda implements Function2 {

    public static final EmptyContent INSTANCE = new EmptyContent();

    public final void invoke(Composer composer, int changed) {
        // Changed 2 with a skipping composer jumps to the group end; other masked values, such as
        // 3 or 10, run the empty trace block instead.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(
                    1630143857,
                    changed,
                    -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$PersonEditScreenKt.lambda-18.<anonymous> (PersonEditScreen.kt:555)"
            );
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
    }

    EmptyContent() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
