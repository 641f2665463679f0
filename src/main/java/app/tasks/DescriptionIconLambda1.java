/*
 * Holds a stateless composable block that passes h0.b_2.a(g0.a_2.a_3.a) and the text "Localized
 * description" to n1_2.b inside the current composition. TasksScreenSingletons wraps INSTANCE as
 * lambda1 under key 743335864, the same key this block traces with. Compose calls invoke, which
 * unboxes the change flags and hands off to renderContent.
 */
package app.tasks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import f0.n1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/* compiled from: TasksScreen.kt */
final class DescriptionIconLambda1 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    /**
     * The class has no fields, so this one shared instance serves every composition.
     */
    public static final DescriptionIconLambda1 INSTANCE = new DescriptionIconLambda1();

    DescriptionIconLambda1() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer p0, Integer p1) {
        renderContent((Composer) p0, ((Number) p1).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(Composer $composer, int $changed) {
        // The body is skipped only when ($changed & 11) == 2 and the composer allows skipping. For
        // example, $changed = 2 gives 2 & 11 = 2 and jumps to skipToGroupEnd, while $changed = 3
        // gives 3 and renders.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(743335864, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.tasks.ComposableSingletons$TasksScreenKt.lambda-1.<anonymous> (TasksScreen.kt:160)");
            }
            n1_2.b(h0.b_2.a(g0.a_2.a_3.a), "Localized description", null, 0L, $composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
