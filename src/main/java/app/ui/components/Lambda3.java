/*
 * Supplies the row block behind lambda3, which passes the literal "PRO" to v3_2.b with l1_2.b.i()
 * as the third argument; the RowScope it receives is not used.
 */
package app.ui.components;

import c1.l1_2;

import f0.v3_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

final class Lambda3 extends Lambda implements Function3 {
    public static final Lambda3 instance = new Lambda3();

    Lambda3() {
        super(3);
    }

    public final void content(RowScope Button, Composer composer, int i) {
        // Three-argument skip check: with i = 16, 16 & 81 gives 16 and a skipping composer reuses
        // the group; with i = 17, 17 & 81 gives 17 and the body runs.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(747255384, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-3.<anonymous> (Components.kt:254)");
        }
        v3_2.b("PRO", null, l1_2.b.i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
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
