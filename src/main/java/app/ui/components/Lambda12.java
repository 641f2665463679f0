/*
 * Supplies the block behind lambda12, which passes the vector i0.n_2.a returns for Icons.Filled to
 * n1_2.b, with the same trailing arguments and flag ints as Lambda8 and Lambda10.
 */
package app.ui.components;

import f0.n1_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class Lambda12 extends Lambda implements Function2 {
    public static final Lambda12 instance = new Lambda12();

    public final void content(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1655904621, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-12.<anonymous> (Components.kt:952)");
        }
        // Only the first argument differs from the Search calls elsewhere; the second and fourth
        // arguments stay null and 0L.
        n1_2.b(i0.n_2.a(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    Lambda12() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
