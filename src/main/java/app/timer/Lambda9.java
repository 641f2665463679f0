/*
 * Composable body that shows lambda8's column inside a Surface. Content reads
 * TimerWidgetsSingletons.lambda8 through its getter and passes it as the content of SurfaceKt.a,
 * with the other arguments null or zero.
 */
package app.timer;

import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class Lambda9 extends Lambda implements Function2 {
    public static final Lambda9 INSTANCE = new Lambda9();

	Lambda9() {
		super(2);
	}

    public void Content(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(630147223, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.ComposableSingletons$TimerWidgetsKt.lambda-9.<anonymous> (TimerWidgets.kt:413)");
        }
        // lambda8 is fetched on every run, so the Surface always renders the field's current
        // value.
        SurfaceKt.a(null, null, 0L, 0L, null, 0.0f, TimerWidgetsSingletons.INSTANCE.getLambda8(), composer, 1572864, 63);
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
