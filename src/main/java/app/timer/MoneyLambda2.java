/*
 * Same as MoneyLambda1 except for key -1429310661 and d2_2.a instead of j0.e_2.a as the first
 * argument to n1_2.b; MoneyWidgetSingletons.Lambda2 wraps INSTANCE and getLambda2 returns it.
 */
package app.timer;

import androidx.compose.ui.graphics.Color;

import f0.n1_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import j0.d2_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class MoneyLambda2 extends Lambda implements Function2 {

    public static final MoneyLambda2 INSTANCE = new MoneyLambda2();

    MoneyLambda2() {
        // Arity 2, matching the two arguments invoke accepts from the runtime.
        super(2);
    }

    public final void Content(Composer composer, int changed) {
        if ((changed & 0b1011) == 0b0010 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing is skipped when isTraceInProgress is false, and traceEventEnd is guarded by
            // the same check so start and end stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -1429310661, changed, -1,
                        "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.ComposableSingletons$MoneyWidgetKt.lambda-2.<anonymous> (MoneyWidget.kt:131)"
                );
            }
            n1_2.b(
                    d2_2.a(g0.a_2.c_2.a), "", null, c1.l1_2.b.d(), composer, 0b110000110000, 0b0100
            );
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
