/*
 * Holds a stateless composable block that passes i0.r_2.a(g0.a_2.b_2.a) to n1_2.b with a null
 * second argument. TasksScreenSingletons stores INSTANCE as lambda7 under key 1249535693, the key
 * traced here. invoke unboxes the flags and calls renderContent.
 */
package app.tasks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import f0.n1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/* compiled from: TasksScreen.kt */
final class IconLambda7 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final IconLambda7 INSTANCE = new IconLambda7();

    IconLambda7() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer p0, Integer p1) {
        renderContent((Composer) p0, ((Number) p1).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(Composer $composer, int $changed) {
        // For example, $changed = 2 with skipping allowed jumps to skipToGroupEnd, while $changed
        // = 0 renders.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1249535693, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.tasks.ComposableSingletons$TasksScreenKt.lambda-7.<anonymous> (TasksScreen.kt:705)");
            }
            n1_2.b(i0.r_2.a(g0.a_2.b_2.a), null, null, 0L, $composer, 48, 12);
            // Tracing is closed only if it is still in progress, matching the conditional start
            // above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
