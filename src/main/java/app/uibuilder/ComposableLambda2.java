/*
 * Lays out the screen's backdrop by reading the background color from the current MaterialTheme
 * colors and passing it to SurfaceKt.a. The same call receives UiBuilderSingletons.lambda1, which
 * draws the body, as its content. It is held once as UiBuilderSingletons.lambda2 and uses the same
 * skip-or-run test as the other lambdas in this package.
 */
package app.uibuilder;

import material.MaterialTheme;
import f0.SurfaceKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class ComposableLambda2 extends Lambda implements Function2 {
    public static final ComposableLambda2 INSTANCE = new ComposableLambda2();

    ComposableLambda2() {
        super(2);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        int skipping = 1;
        // The same test as in lambda1: changed=2 may skip if the composer allows it, while
        // changed=1 gives 1 and forces a run.
        if ((changed & 0xB) != 2 || !composer.getSkipping()) {
            skipping = 0;
        }
        if (skipping == 0) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1243159110, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.uibuilder.ComposableSingletons$UiBuilderActivityKt.lambda-2.<anonymous> (UiBuilderActivity.kt:42)");
            }
            // The color is read through the composer on each call that is not skipped, so it
            // follows whatever MaterialTheme provides at this point in the tree.
            SurfaceKt.a(null, null, MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable).getBackground(), 0L, null, 0.0f, UiBuilderSingletons.INSTANCE.getLambda1(), composer, 1572864, 59);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
