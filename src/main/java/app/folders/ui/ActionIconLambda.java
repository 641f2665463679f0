/*
 * Supplies the rounded Done icon, tinted by ThemeColors.iconTint, as a content block with no state
 * of its own. FoldersScreenLambdas wraps the single INSTANCE under key -603557638, the same key
 * this block passes to its trace call.
 */
package app.folders.ui;

import f0.n1_2;

import androidx.compose.material.icons.rounded.DoneKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import theme.ThemeColors;

final class ActionIconLambda extends Lambda implements Function2 {
    public static final ActionIconLambda INSTANCE = new ActionIconLambda();

    ActionIconLambda() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        // The casts throw ClassCastException unless the runtime passes a Composer and a Number.
        // Returning Unit.INSTANCE satisfies the Function2 contract.
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int changed) {
        // The mask 11 (binary 1011) tests three bits of changed. When they equal 2 and the
        // composer allows skipping, skipToGroupEnd keeps the previous output and the icon call is
        // not made.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-603557638, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.folders.ComposableSingletons$FoldersScreenKt.lambda-6.<anonymous> (FoldersScreen.kt:767)");
        }
        n1_2.b(DoneKt.getDone(androidx.compose.material.icons.Icons.Rounded.INSTANCE), null, null, ThemeColors.iconTint(composer, 0), composer, 48, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
