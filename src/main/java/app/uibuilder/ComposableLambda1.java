/*
 * Draws the body of the builder screen by calling UiBuilderActivityKt.BuildBody with flags 0. It
 * is held once as UiBuilderSingletons.lambda1, and lambda2 passes it on as the content argument to
 * SurfaceKt.a. Each call either runs the whole body, with trace events around it when a trace is
 * active, or skips the group.
 */
package app.uibuilder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class ComposableLambda1 extends Lambda implements Function2 {
    public static final ComposableLambda1 INSTANCE = new ComposableLambda1();

    ComposableLambda1() {
        super(2);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        int skipping = 1;
        // Skips only when the masked flags equal 2 and the composer allows skipping. For example,
        // changed=2 gives 2 & 0xB = 2 and can skip, while changed=3 gives 3 and always runs.
        if ((changed & 0xB) != 2 || !composer.getSkipping()) {
            skipping = 0;
        }
        if (skipping == 0) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-349056514, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.uibuilder.ComposableSingletons$UiBuilderActivityKt.lambda-1.<anonymous> (UiBuilderActivity.kt:43)");
            }
            UiBuilderActivityKt.BuildBody(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
