/*
 * Supplies the rounded Send icon with an empty description string, a modifier from j_2.m and the
 * ThemeColors.iconTint color. FoldersScreenLambdas registers this stateless block under key
 * 1897397133.
 */
package app.folders.ui;

import androidx.compose.foundation.layout.j_2;

import f0.n1_2;

import androidx.compose.material.icons.rounded.SendKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import theme.ThemeColors;

import androidx.compose.ui.Modifier;

final class PaddedIconLambda extends Lambda implements Function2 {
    public static final PaddedIconLambda INSTANCE = new PaddedIconLambda();

    PaddedIconLambda() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1897397133, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.folders.ComposableSingletons$FoldersScreenKt.lambda-2.<anonymous> (FoldersScreen.kt:226)");
        }
        // The mask 14 (binary 1110) flags the three 0.0f arguments. By Kotlin's default-argument
        // rules they take their declared defaults, and only the first value, l2.h_2.k(0), is set
        // explicitly.
        Modifier modifier = j_2.m(Modifier.Companion, l2.h_2.k(0), 0.0f, 0.0f, 0.0f, 14, null);
        // The modifier and tint are computed again on every run that is not skipped. Neither is
        // remembered between runs.
        n1_2.b(SendKt.getSend(androidx.compose.material.icons.Icons.Rounded.INSTANCE), "", modifier, ThemeColors.iconTint(composer, 0), composer, 432, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
