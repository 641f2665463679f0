/*
 * Composable body that resolves R.string.first_label_text through stringResource and passes the
 * string to v3_2.b with null, zero and false placeholders for the remaining arguments.
 * PersonEditComposables wraps this singleton as labelLambda under 758813769, the same key it
 * traces with.
 */
package app.people;

import f0.v3_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import resources.R;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;

final class TextContent4 extends Lambda implements Function2 {

    public static final TextContent4 INSTANCE = new TextContent4();

    public final void invoke(Composer composer, int changed) {
        // Changed 2 with a skipping composer jumps to the group end; changed 3 gives 3 & 11 = 3
        // and always reaches the lookup.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(
                    758813769,
                    changed,
                    -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$PersonEditScreenKt.lambda-5.<anonymous> (PersonEditScreen.kt:178)"
            );
            // The resource is looked up again on every pass that is not skipped; nothing here
            // caches the string.
            v3_2.b(
                    StringResources_androidKt.stringResource(R.string.first_label_text, composer, 0),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070
            );
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
    }

    TextContent4() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A null changed argument throws NullPointerException during unboxing.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
