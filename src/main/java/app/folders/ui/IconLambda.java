/*
 * Supplies the icon vector that g0_2.a returns for the rounded icon set, colored with l1_2.b.d().
 * FoldersScreenLambdas registers this block under key -108594699. Unlike the ThemeColors blocks,
 * its color is obtained without the composer.
 */
package app.folders.ui;

import c1.l1_2;

import f0.n1_2;

import j0.g0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class IconLambda extends Lambda implements Function2 {
    public static final IconLambda INSTANCE = new IconLambda();

    IconLambda() {
        // The 2 passed to Lambda is the arity, matching the two arguments that invoke unpacks.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int changed) {
        // As in the other two-argument blocks, masked bits equal to 2 plus getSkipping end the
        // group early and keep the previous icon.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-108594699, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.folders.ComposableSingletons$FoldersScreenKt.lambda-3.<anonymous> (FoldersScreen.kt:663)");
        }
        n1_2.b(g0_2.a(androidx.compose.material.icons.Icons.Rounded.INSTANCE), null, null, l1_2.b.d(), composer, 3120, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
