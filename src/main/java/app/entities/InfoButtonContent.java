/*
 * Holds the row-scoped composable body behind EntityDetailsComposables.infoButton. It checks the
 * RowScope receiver for null and, unless skipped, resolves StringRes.buttonText and passes it to
 * v3_2.b. Apart from its key, it is the same as ButtonIconContent, and the receiver is not used
 * beyond the check.
 */
package app.entities;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.res.StringResources_androidKt;

import f0.v3_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.res.ids.StringRes;

final class InfoButtonContent extends Lambda implements Function3 {
    public static final InfoButtonContent instance = new InfoButtonContent();

    InfoButtonContent() {
        super(3);
    }

    public final void Content(RowScope $this$Button, Composer $composer, int $changed) {
        // A null receiver throws here, before the composer is asked anything.
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // The mask is 81 because a receiver comes first: $changed 16 gives 16 & 81 = 16 and may
        // skip, while 17 gives 17 and always runs.
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1813708197, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$EntityDetailsScreenKt.lambda-18.<anonymous> (EntityDetailsScreen.kt:495)");
            }
            v3_2.b(StringResources_androidKt.stringResource(StringRes.buttonText, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The three arguments are cast in the order receiver, composer, flags; a mismatch throws a
        // ClassCastException.
        Content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
