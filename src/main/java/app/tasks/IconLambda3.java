/*
 * Holds a stateless composable block that passes j_2.a(g0.a_2.a.a()) to n1_2.b with a null second
 * argument. TasksScreenSingletons registers INSTANCE as lambda3 under key 1036562196, which
 * matches the key traced here. invoke unboxes the change flags and delegates to renderContent.
 */
package app.tasks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import f0.n1_2;

import h0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/* compiled from: TasksScreen.kt */
final class IconLambda3 extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final IconLambda3 INSTANCE = new IconLambda3();

    IconLambda3() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer p0, Integer p1) {
        renderContent((Composer) p0, ((Number) p1).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(Composer $composer, int $changed) {
        // Bits 0, 1 and 3 are kept (11 = 0b1011). Only the value 2 together with a skipping
        // composer leads to skipToGroupEnd.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1036562196, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.tasks.ComposableSingletons$TasksScreenKt.lambda-3.<anonymous> (TasksScreen.kt:419)");
            }
            // Unlike lambda2, the argument comes from the call g0.a_2.a.a() rather than a field
            // read.
            n1_2.b(j_2.a(g0.a_2.a.a()), null, null, 0L, $composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
