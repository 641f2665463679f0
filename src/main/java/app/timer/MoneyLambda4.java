/*
 * Content places the money sample in SurfaceKt.a, passing nulls and zeros for the leading
 * arguments and MoneyWidgetSingletons.getLambda3() as content; MoneyWidgetSingletons.Lambda4 wraps
 * INSTANCE under key -811312102.
 */
package app.timer;

import f0.SurfaceKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class MoneyLambda4 extends Lambda implements Function2 {

    public static final MoneyLambda4 INSTANCE = new MoneyLambda4();

    MoneyLambda4() {
        super(2);
    }

    public final void Content(Composer composer, int changed) {
        if ((changed & 0b1011) == 0b0010 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -811312102, changed, -1,
                        "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.ComposableSingletons$MoneyWidgetKt.lambda-4.<anonymous> (MoneyWidget.kt:148)"
                );
            }
            // The content lambda is fetched through the getter on every composition, so it
            // reflects the current value of the public static Lambda3 field.
            SurfaceKt.a(
                    null, null, 0, 0, null, 0f,
                    MoneyWidgetSingletons.INSTANCE.getLambda3(), composer, 0b110000000000000000000, 0b111111
            );

            // traceEventEnd runs only under the same isTraceInProgress check as traceEventStart.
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
