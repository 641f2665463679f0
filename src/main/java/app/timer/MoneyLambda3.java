/*
 * Content emits one MoneyWidget with fixed sample arguments; MoneyWidgetSingletons.Lambda3 wraps
 * INSTANCE under key -502744746, and MoneyLambda4 composes it inside a surface via getLambda3.
 */
package app.timer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class MoneyLambda3 extends Lambda implements Function2 {

    public static final MoneyLambda3 INSTANCE = new MoneyLambda3();

    MoneyLambda3() {
        super(2);
    }

    public final void Content(Composer composer, int changed) {
        // With getSkipping() false the widget is emitted even for a mask of 2, so both conditions
        // are needed to skip.
        if ((changed & 0b1011) == 0b0010 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -502744746, changed, -1,
                        "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.ComposableSingletons$MoneyWidgetKt.lambda-3.<anonymous> (MoneyWidget.kt:149)"
                );
            }

            // The amount 649000 and the text "649 000 ₽" are separate literals, so changing one
            // does not update the other; they must be kept matching by hand.
            MoneyWidgetKt.MoneyWidget(
                    "Финансы",
                    "Всего денег",
                    649000,
                    "649 000 ₽",
                    false,
                    0,
                    null,
                    null,
                    null,
                    composer,
                    0b110110110110,
                    0b111110000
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
