/*
 * Supplies the row block behind lambda6, which is empty apart from tracing, so a caller handed
 * lambda6 gets no content from it.
 */
package app.ui.components;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

final class Lambda6 extends Lambda implements Function3 {
    public static final Lambda6 instance = new Lambda6();

    Lambda6() {
        super(3);
    }

    public final void content(RowScope scope, Composer composer, int i) {
        // With the masked flags at 16 and skipping allowed, nothing more runs; otherwise only the
        // trace calls execute.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2082929311, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-6.<anonymous> (Components.kt:630)");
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
