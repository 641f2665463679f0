/*
 * Shows the text for the default entry of SummaryLabels. labelRes maps getDefault() to a string
 * resource id, stringResource resolves that id through the composer, and v3_2.b receives the text
 * with every other argument left at its default. FoldersScreenLambdas registers this block under
 * key 1357244920.
 */
package app.folders.ui;

import f0.v3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import summary.SummaryLabels;

import androidx.compose.ui.res.StringResources_androidKt;

final class SummaryTextLambda extends Lambda implements Function2 {
    public static final SummaryTextLambda INSTANCE = new SummaryTextLambda();

    SummaryTextLambda() {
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
            ComposerKt.traceEventStart(1357244920, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.folders.ComposableSingletons$FoldersScreenKt.lambda-5.<anonymous> (FoldersScreen.kt:746)");
        }
        // The label id is looked up afresh on each run that is not skipped. Nothing here caches
        // the resolved string.
        SummaryLabels labels = SummaryLabels.INSTANCE;
        // The last mask, 131070, is binary sixteen ones followed by a zero. Only bit 0 is clear,
        // matching the text as the one argument supplied.
        v3_2.b(StringResources_androidKt.stringResource(labels.labelRes(labels.getDefault()), composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
