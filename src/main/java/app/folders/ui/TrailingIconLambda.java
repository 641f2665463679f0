/*
 * Supplies the filled Delete icon, tinted with the trailing icon color from AppColors.
 * FoldersScreenLambdas registers this stateless block under key -2020624459.
 */
package app.folders.ui;

import f0.n1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import theme.AppColors;

final class TrailingIconLambda extends Lambda implements Function2 {
    public static final TrailingIconLambda INSTANCE = new TrailingIconLambda();

    TrailingIconLambda() {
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
            // The trace section opens only while tracing is active, and each traceEventStart is
            // matched by the traceEventEnd below.
            ComposerKt.traceEventStart(-2020624459, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.folders.ComposableSingletons$FoldersScreenKt.lambda-4.<anonymous> (FoldersScreen.kt:723)");
        }
        // The color is read from the AppColors singleton without the composer, unlike the blocks
        // that use ThemeColors.iconTint.
        n1_2.b(androidx.compose.material.icons.filled.DeleteKt.getDelete(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, null, AppColors.INSTANCE.getTrailingIconColor(), composer, 48, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
