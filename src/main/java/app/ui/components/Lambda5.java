/*
 * Supplies the row block behind lambda5, which emits nothing: after the skip check it only runs
 * the trace calls, leaving the row slot empty.
 */
package app.ui.components;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

final class Lambda5 extends Lambda implements Function3 {
    public static final Lambda5 instance = new Lambda5();

    /**
     * super(3) declares an arity of three, matching invoke(Object, Object, Object).
     */
    Lambda5() {
        super(3);
    }

    public final void content(RowScope scope, Composer composer, int i) {
        // i = 16 gives 16 & 81 = 16, so a skipping composer returns here; i = 0 gives 0 and the
        // empty body runs.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-125105871, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-5.<anonymous> (Components.kt:579)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
