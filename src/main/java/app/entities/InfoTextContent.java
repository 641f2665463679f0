/*
 * Holds the composable body behind EntityDetailsComposables.infoText. Unless skipped, it resolves
 * StringRes.secondActionTitle with the current composer and passes it to v3_2.b, with every other
 * argument at null, zero or false. BottomIconContent has the same body; only the key differs.
 */
package app.entities;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.res.StringResources_androidKt;

import f0.v3_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.res.ids.StringRes;

final class InfoTextContent extends Lambda implements Function2 {
    public static final InfoTextContent instance = new InfoTextContent();

    InfoTextContent() {
        super(2);
    }

    public final void Content(Composer $composer, int $changed) {
        // The body is skipped only when $changed & 11 is 2 and the composer allows skipping; with
        // 3 it always runs.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // This key is the one EntityDetailsComposables gives infoText.
                ComposerKt.traceEventStart(-1202038934, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$EntityDetailsScreenKt.lambda-17.<anonymous> (EntityDetailsScreen.kt:474)");
            }
            v3_2.b(StringResources_androidKt.stringResource(StringRes.secondActionTitle, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A null or non-Number second argument throws on unboxing before Content starts.
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
