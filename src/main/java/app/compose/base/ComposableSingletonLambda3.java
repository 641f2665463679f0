/*
 * Empty two-argument composable lambda held as lambda3 by ComposableSingletons. Each call either
 * skips, when the flags show no change and the composer allows it, or records an empty trace
 * section; it emits nothing.
 */
package app.compose.base;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class ComposableSingletonLambda3 extends Lambda implements Function2 {
    /**
     * The class has no fields, so one instance serves every use.
     */
    public static final ComposableSingletonLambda3 INSTANCE = new ComposableSingletonLambda3();

    ComposableSingletonLambda3() {
        super(2);
    }

    public final void Content(Composer composer, int i2) {
        if ((i2 & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2079489362, i2, -1, "net.pelrelin.pelrelin_features.application.framework.compose.base.ComposableSingletons$BaseScreenKt.lambda-3.<anonymous> (BaseScreen.kt:49)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
