/*
 * Holds a stateless composable block that passes h0.b_2.a(g0.a_2.a_3.a) and "Localized
 * description" to n1_2.b, the same call that lambda1 makes. TasksScreenSingletons registers
 * INSTANCE as lambda6 under key -1389181755, which matches the key traced here. invoke unboxes the
 * Integer flags and delegates to renderContent.
 */
package app.tasks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import f0.n1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/* compiled from: TasksScreen.kt */
final class DescriptionIconLambda6 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final DescriptionIconLambda6 INSTANCE = new DescriptionIconLambda6();

    DescriptionIconLambda6() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer p0, Integer p1) {
        // A null p1 fails in the unboxing through Number.intValue before anything is rendered.
        renderContent((Composer) p0, ((Number) p1).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(Composer $composer, int $changed) {
        // The block renders unless the masked flags equal 2 while skipping is allowed. For
        // example, $changed = 10 gives 10 & 11 = 10, so it renders even if the composer could
        // skip.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1389181755, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.tasks.ComposableSingletons$TasksScreenKt.lambda-6.<anonymous> (TasksScreen.kt:654)");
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
