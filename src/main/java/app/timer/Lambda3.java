/*
 * Composable body that shows lambda2's column inside a Surface. Content fetches
 * TimerWidgetsSingletons.lambda2 through its getter and hands it to SurfaceKt.a as content, with
 * the other arguments null or zero.
 */
package app.timer;

import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class Lambda3 extends Lambda implements Function2 {
    public static final Lambda3 INSTANCE = new Lambda3();

	Lambda3() {
		super(2);
	}

    public void Content(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(421143489, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.ComposableSingletons$TimerWidgetsKt.lambda-3.<anonymous> (TimerWidgets.kt:320)");
        }
        // The content lambda is read from the shared static field on every run, so a reassigned
        // lambda2 would be picked up here.
        SurfaceKt.a(null, null, 0L, 0L, null, 0.0f, TimerWidgetsSingletons.INSTANCE.getLambda2(), composer, 1572864, 63);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
