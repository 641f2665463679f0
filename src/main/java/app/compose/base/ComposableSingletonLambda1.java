/*
 * Empty composable lambda with a RowScope receiver, held as lambda1 in ComposableSingletons. It
 * emits nothing: it checks the receiver, skips when the flags allow, and otherwise only opens and
 * closes a trace section while tracing is on.
 */
package app.compose.base;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

final class ComposableSingletonLambda1 extends Lambda implements Function3 {
    public static final ComposableSingletonLambda1 INSTANCE = new ComposableSingletonLambda1();

    ComposableSingletonLambda1() {
        super(3);
    }

    public final void Content(RowScope receiver, Composer composer, int i2) {
        // Throws before any skip decision if the receiver is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$null");
        if ((i2 & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1932283245, i2, -1, "net.pelrelin.pelrelin_features.application.framework.compose.base.ComposableSingletons$BaseScreenKt.lambda-1.<anonymous> (BaseScreen.kt:47)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        Content((RowScope) receiver, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
