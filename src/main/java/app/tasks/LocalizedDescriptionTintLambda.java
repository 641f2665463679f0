/*
 * Passes four things to n1_2.b: an icon from h0.l_2.a, the fixed text "Localized description", a
 * modifier, and a tint from ThemeColors. One stateless instance is shared through
 * TaskEasyEditSingletons.lambda8.
 */
package app.tasks;

import androidx.compose.foundation.layout.j_2;

import app.theme.ThemeColors;

import f0.n1_2;

import app.functions.p_2;

import collections.r_2;

import l0.l_2;
import l0.n_2;

import ul.x_2;

import x0.h_2;

/* compiled from: TaskEasyEditScreen.kt */
final class LocalizedDescriptionTintLambda extends r_2 implements p_2 {
    public static final LocalizedDescriptionTintLambda instance = new LocalizedDescriptionTintLambda();

    LocalizedDescriptionTintLambda() {
        super(2);
    }

    public final void render(l_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        if (n_2.K()) {
            n_2.V(926728221, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.tasks.ComposableSingletons$TaskEasyEditScreenKt.lambda-8.<anonymous> (TaskEasyEditScreen.kt:372)");
        }
        // This builds the same modifier as LocalizedDescriptionIconLambda: only the first float is
        // set, to l2.h_2.k(0), with mask 14.
        h_2 modifier = j_2.m(h_2.b, l2.h_2.k(0), 0.0f, 0.0f, 0.0f, 14, null);
        // The tint is read through ThemeColors.iconTint with this composer on every run that is
        // not skipped. The g0.a_2.a_3.a value that IconLambda also uses is passed here through
        // h0.l_2.a.
        n1_2.b(h0.l_2.a(g0.a_2.a_3.a), "Localized description", modifier, ThemeColors.iconTint(composer, 0), composer, 432, 0);
        if (n_2.K()) {
            n_2.U();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((l_2) obj, ((Number) obj2).intValue());
        return x_2.a;
    }
}
