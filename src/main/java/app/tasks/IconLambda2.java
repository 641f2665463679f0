/*
 * Holds a stateless composable block that passes k_2.a(g0.a_2.a_3.a) to n1_2.b with a null second
 * argument, so no description text goes with it. TasksScreenSingletons registers INSTANCE as
 * lambda2 under key 768366237, the same key used for tracing here. invoke unboxes the flags and
 * calls renderContent.
 */
package app.tasks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import f0.n1_2;

import h0.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/* compiled from: TasksScreen.kt */
final class IconLambda2 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final IconLambda2 INSTANCE = new IconLambda2();

    IconLambda2() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer p0, Integer p1) {
        renderContent((Composer) p0, ((Number) p1).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(Composer $composer, int $changed) {
        // Skipping happens only when ($changed & 11) == 2 and getSkipping() is true. Any other
        // flag pattern, such as 0, runs the body.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(768366237, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.tasks.ComposableSingletons$TasksScreenKt.lambda-2.<anonymous> (TasksScreen.kt:415)");
            }
            // The trailing 48 and 12 are passed through unchanged as flag arguments of n1_2.b.
            n1_2.b(k_2.a(g0.a_2.a_3.a), null, null, 0L, $composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
