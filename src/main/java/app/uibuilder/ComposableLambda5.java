/*
 * Fills the top bar's actions slot, reached through UiBuilderSingletons.getActions, and draws
 * nothing. Past the skip check it only opens and closes a trace event, so the RowScope it receives
 * gets no children.
 */
package app.uibuilder;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

final class ComposableLambda5 extends Lambda implements Function3 {
    public static final ComposableLambda5 INSTANCE = new ComposableLambda5();

    ComposableLambda5() {
        super(3);
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        invoke((RowScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope $this$TopAppBar, Composer $composer, int $changed) {
        // In this three-argument form the mask is 81 and the skip value is 16. For example,
        // changed=16 can skip if the composer allows it, while changed=17 has the lowest bit set,
        // gives 17 and runs.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-216802788, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.uibuilder.ComposableSingletons$UiBuilderActivityKt.lambda-5.<anonymous> (UiBuilderActivity.kt:88)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
