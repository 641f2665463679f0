/*
 * Holds a row-scoped composable body behind EntityDetailsComposables.buttonContent. It first
 * checks the RowScope receiver for null and then, unless skipped, resolves StringRes.buttonText
 * and passes it to v3_2.b. The receiver is checked but otherwise unused. InfoButtonContent has the
 * same body apart from its key.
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

final class ButtonIconContent extends Lambda implements Function3 {
    public static final ButtonIconContent instance = new ButtonIconContent();

    ButtonIconContent() {
        super(3);
    }

    public final void Content(RowScope $this$Button, Composer $composer, int $changed) {
        // Throws at once if the receiver is null, before any composer call.
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // With a receiver in front, the mask is 81 and the skippable value is 16: $changed 16
        // gives 16 & 81 = 16 and may skip, while 17 gives 17 and always runs.
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1068008728, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$EntityDetailsScreenKt.lambda-11.<anonymous> (EntityDetailsScreen.kt:393)");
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
        // Arguments arrive in the order receiver, composer, change flags; the third must be a
        // non-null Number.
        Content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
