/*
 * Fills the top bar's navigation icon slot, reached through UiBuilderSingletons.getNavigationIcon.
 * It makes a single call to n1_2.b, passing c_2.a applied to Icons.Filled.INSTANCE followed by
 * null for the next two arguments. It is held once as UiBuilderSingletons.lambda4, and each call
 * either runs this single step or skips the group.
 */
package app.uibuilder;

import f0.n1_2;

import androidx.compose.material.icons.Icons;

import h0.c_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class ComposableLambda4 extends Lambda implements Function2 {
    public static final ComposableLambda4 INSTANCE = new ComposableLambda4();

    ComposableLambda4() {
        super(2);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // May skip only when (changed & 11) == 2 and the composer allows it. For example,
        // changed=2 can skip, while changed=3 gives 3 and runs.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(40642575, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.uibuilder.ComposableSingletons$UiBuilderActivityKt.lambda-4.<anonymous> (UiBuilderActivity.kt:83)");
            }
            n1_2.b(c_2.a(Icons.Filled.INSTANCE), null, null, 0L, $composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
