/*
 * Supplies the block behind lambda15, an empty body that traces and returns, leaving whatever
 * receives it with no content.
 */
package app.ui.components;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class Lambda15 extends Lambda implements Function2 {
    public static final Lambda15 instance = new Lambda15();

    /**
     * The arity is two, for the Composer and the flags, as invoke expects.
     */
    Lambda15() {
        super(2);
    }

    public final void content(Composer composer, int i) {
        // Kept although nothing follows: with the flags masked to 2 and skipping allowed, the
        // composer moves straight to the group end.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(966240884, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-15.<anonymous> (Components.kt:1136)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
