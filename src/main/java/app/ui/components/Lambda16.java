/*
 * Supplies the block behind lambda16, whose single call matches Lambda14 exactly: it passes j_2.a
 * of g0.a_2.a.a() and the ThemeColors.iconColor value to n1_2.b.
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

final class Lambda16 extends Lambda implements Function2 {
    public static final Lambda16 instance = new Lambda16();

    public final void content(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The key given to traceEventStart is the one lambda16 is registered with, so trace
            // entries line up with that wrapper.
            ComposerKt.traceEventStart(-953278676, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-16.<anonymous> (Components.kt:1168)");
        }
        // Lambda14 shares no code with this block, so an edit here that should also apply to
        // lambda14 must be repeated there.
        n1_2.b(j_2.a(g0.a_2.a.a()), null, null, ThemeColors.iconColor(composer, 0), composer, 48, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    Lambda16() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
