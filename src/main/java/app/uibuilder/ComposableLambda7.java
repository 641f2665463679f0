/*
 * Draws the builder screen body by calling UiBuilderActivityKt.BuildBody with flags 0. This is the
 * same work lambda1 does, but it is held separately as UiBuilderSingletons.lambda7 under its own
 * key. Each call either runs fully, with trace events around it when a trace is active, or skips
 * the group.
 */
package app.uibuilder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class ComposableLambda7 extends Lambda implements Function2 {
    public static final ComposableLambda7 INSTANCE = new ComposableLambda7();

    ComposableLambda7() {
        super(2);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        int skipping = 1;
        // May skip only when (changed & 0xB) == 2 and the composer allows it; changed=3 always
        // runs.
        if ((changed & 0xB) != 2 || !composer.getSkipping()) {
            skipping = 0;
        }
        if (skipping == 0) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1275788953, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.uibuilder.ComposableSingletons$UiBuilderActivityKt.lambda-7.<anonymous> (UiBuilderActivity.kt:174)");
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
