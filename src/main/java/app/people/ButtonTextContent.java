/*
 * Row-scoped composable body that resolves R.string.button_text through stringResource and passes
 * the string to v3_2.b, followed by null, zero and false placeholder arguments.
 * PersonEditComposables wraps this singleton as buttonLabelLambda under 2009698875, the same key
 * it traces with.
 */
package app.people;

import f0.v3_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import resources.R;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

final class ButtonTextContent extends Lambda
        implements Function3 {

    public static final ButtonTextContent INSTANCE = new ButtonTextContent();

    public final void invoke(RowScope button, Composer composer, int changed) {
        // With a receiver the mask is 81 and the skip value 16: changed 16 and changed 48 both
        // give 16 and may skip if the composer allows, while changed 17 gives 17 and always
        // renders.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(
                    2009698875,
                    changed,
                    -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$PersonEditScreenKt.lambda-16.<anonymous> (PersonEditScreen.kt:454)"
            );
            v3_2.b(
                    StringResources_androidKt.stringResource(R.string.button_text, composer, 0),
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

    ButtonTextContent() {
        // Arity 3 counts the RowScope receiver, the composer and the changed bits, matching the
        // three-argument bridge below.
        super(3);
    }

    @Override
    public Object invoke(Object button, Object composer, Object changed) {
        invoke((RowScope) button, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
