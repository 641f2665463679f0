/*
 * Supplies the block behind lambda14, which passes j_2.a applied to g0.a_2.a.a() to n1_2.b, with
 * the colour from ThemeColors.iconColor as the fourth argument; Lambda16 makes the identical call.
 */
package app.ui.components;

import app.ui.theme.ThemeColors;

import f0.n1_2;

import kotlin.jvm.functions.Function2;

import h0.j_2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class Lambda14 extends Lambda implements Function2 {
    public static final Lambda14 instance = new Lambda14();

    public final void content(Composer composer, int i) {
        // With i = 2 and a skipping composer, the group is reused and iconColor is not asked
        // again.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-72328597, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-14.<anonymous> (Components.kt:1067)");
        }
        // iconColor takes the composer, so the colour is resolved during composition on every run
        // that passes the skip check.
        n1_2.b(j_2.a(g0.a_2.a.a()), null, null, ThemeColors.iconColor(composer, 0), composer, 48, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    Lambda14() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
