/*
 * Row-scoped composable body whose only work is an optional trace start and end, so it renders
 * nothing. PersonEditComposables wraps it as topAppBarLambda under 236320710 and casts that
 * wrapper to Function3 to fit the receiver.
 */
package app.people;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

final class TopAppBarContent extends Lambda
        implements Function3 {

    public static final TopAppBarContent INSTANCE = new TopAppBarContent();

    public final void invoke(RowScope topAppBar, Composer composer, int changed) {
        // Mask 81 and skip value 16: changed 16 may skip when the composer allows, while changed
        // 17 runs the empty trace block.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(
                    236320710,
                    changed,
                    -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$PersonEditScreenKt.lambda-2.<anonymous> (PersonEditScreen.kt:89)"
            );
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
    }

    TopAppBarContent() {
        // Arity 3 covers the receiver, the composer and the changed bits.
        super(3);
    }

    @Override
    public Object invoke(Object topAppBar, Object composer, Object changed) {
        invoke((RowScope) topAppBar, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
