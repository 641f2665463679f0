/*
 * Composable body that draws one icon. Content passes the value j0.e_2.a(g0.a_2.c_2.a) and the
 * color Color.Companion.d() to IconKt.b, and invoke adapts the runtime's generic two-argument call
 * to Content.
 */
package app.timer;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class Lambda1 extends Lambda implements Function2 {
    public static final Lambda1 INSTANCE = new Lambda1();

	Lambda1() {
		super(2);
	}

    public void Content(Composer composer, int changed) {
        // Returns early only when the change flags masked with 11 equal 2 and the composer is
        // skipping, so the icon from the last composition stays as it was.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-917007018, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.ComposableSingletons$TimerWidgetsKt.lambda-1.<anonymous> (TimerWidgets.kt:132)");
        }
        IconKt.b(j0.e_2.a(g0.a_2.c_2.a), "", null, Color.Companion.d(), composer, 3120, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The runtime passes the flags boxed, so they are unboxed through Number, and Unit is
        // returned to satisfy Function2.
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
