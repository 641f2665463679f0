/*
 * Supplies the block behind lambda9, which passes h0.c_2.a applied to g0.a_2.a_3.a to n1_2.b, with
 * the same null, 0L, 48 and 12 arguments as Lambda8.
 */
package app.ui.components;

import f0.n1_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class Lambda9 extends Lambda implements Function2 {
    public static final Lambda9 instance = new Lambda9();

    Lambda9() {
        super(2);
    }

    public final void content(Composer composer, int i) {
        // When i masks to 2 and skipping is allowed, the group is kept as it is; i = 3 masks to 3
        // and the call runs again.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1566234066, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-9.<anonymous> (Components.kt:748)");
        }
        n1_2.b(h0.c_2.a(g0.a_2.a_3.a), null, null, 0L, composer, 48, 12);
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
