/*
 * Holds the composable body behind EntityDetailsComposables.buttonText. Unless skipped, it
 * resolves StringRes.thirdActionTitle through stringResource with the current composer and passes
 * the text to v3_2.b. All other arguments are left at null, zero or false, so only the string
 * differs from the other text bodies.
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

final class IconTextContent extends Lambda implements Function2 {
    public static final IconTextContent instance = new IconTextContent();

    IconTextContent() {
        super(2);
    }

    public final void Content(Composer $composer, int $changed) {
        // $changed 2 with a skipping composer leaves the text as it was; 3 gives 3 & 11 = 3, and
        // the text is emitted again.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // This key is the same number EntityDetailsComposables uses for buttonText.
                ComposerKt.traceEventStart(117850500, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$EntityDetailsScreenKt.lambda-10.<anonymous> (EntityDetailsScreen.kt:347)");
            }
            v3_2.b(StringResources_androidKt.stringResource(StringRes.thirdActionTitle, $composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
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
        // The flags argument is unboxed, so a null value throws before the body runs.
        Content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
