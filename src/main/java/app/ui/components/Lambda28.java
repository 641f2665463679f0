/*
 * Supplies the block behind lambda28, duplicating Lambda25: the literal ending in 3 goes to
 * v3_2.b, with all other arguments left at zero, null or false.
 */
package app.ui.components;

import f0.v3_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class Lambda28 extends Lambda implements Function2 {
    public static final Lambda28 instance = new Lambda28();

    Lambda28() {
        super(2);
    }

    public final void content(Composer composer, int i) {
        // If the composer is skipping and the masked flags equal 2, the previous output is kept
        // and the trace calls are not reached.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(643789062, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-28.<anonymous> (Components.kt:1496)");
        }
        v3_2.b("Список 3", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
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
